/*
 * Stand-in for Compose's CoreSemanticsModifierNode as ToggleElement makes it: whether it merges
 * its descendants and the semantics block. The clearing flag is taken and not kept; nothing reads
 * it.
 */
package unnamed;

public final class ToggleNode extends UiNode {
    public boolean enabled;
    public ObjectAction action;

    public ToggleNode(boolean enabled, boolean clearing, ObjectAction action) {
        this.enabled = enabled;
        this.action = action;
    }
}
