/*
 * Restart block of PageActionsKt.ActionButtons (kind 8): the actions in first.
 */
package unnamed;

public final class ActionsUpdate implements BinaryAction {
    public final byte kind;
    public Object first;

    public ActionsUpdate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Redraws the buttons from first, which must already hold the StateActions when the
        // composer calls this; the changed argument it receives is not used.
        PageActionsKt.ActionButtons((StateActions) first, (ComposerImpl) composer, RuntimeKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
