/*
 * Restart block of PageActionsKt.ApplyWindowBars (kind 9), which takes no arguments.
 */
package unnamed;

public final class RestartLambda implements BinaryAction {
    public final byte kind;

    public RestartLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PageActionsKt.ApplyWindowBars(RuntimeKt.updateChangedFlags(1), (ComposerImpl) composer);
        return kotlin.Unit.INSTANCE;
    }
}
