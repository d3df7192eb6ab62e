/*
 * Restart block of PageActionsKt.FavoriteToggle (kind 6): calls it again with the options flag in
 * first and the option action in second.
 */
package unnamed;

public final class ScopeUpdate implements BinaryAction {
    public final byte kind;
    public Object first;
    public Object second;

    public ScopeUpdate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PageActionsKt.FavoriteToggle((Boolean) first, (ObjectAction) second, (ComposerImpl) composer, RuntimeKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
