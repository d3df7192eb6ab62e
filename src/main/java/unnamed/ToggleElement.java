/*
 * Describes a toggle node. create builds a ToggleNode from the enabled flag and the scope action,
 * and update copies both onto an existing node. createConfig builds a SemanticsConfig whose merging
 * flag mirrors enabled, then lets the scope action fill in the rest.
 */
package unnamed;

public final class ToggleElement extends NodeElement implements ConfigProvider {
    public boolean enabled;
    public ObjectAction scope;

    @Override
    public final UiNode create() {
        return new ToggleNode(this.enabled, false, this.scope);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToggleElement)) return false;
        ToggleElement that = (ToggleElement) other;
        // Scope is compared by identity, so two elements that wrap equal but distinct actions are
        // not equal.
        return this.enabled == that.enabled && this.scope == that.scope;
    }

    @Override
    public final SemanticsConfig createConfig() {
        SemanticsConfig config = new SemanticsConfig();
        config.mergeDescendants = this.enabled;
        ObjectAction action = this.scope;
        action.invoke(config);
        return config;
    }

    @Override
    public final void update(UiNode node) {
        ToggleNode inner = (ToggleNode) node;
        inner.enabled = this.enabled;
        inner.action = this.scope;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.enabled) * 31;
        ObjectAction action = this.scope;
        return hashCode + action.hashCode();
    }
}
