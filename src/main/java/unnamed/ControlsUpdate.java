/*
 * Restart block of PageActionsKt.PageControls (kind 0 from its early exit with no images, kind 1
 * from its end): the route, the session, the state, the close action and the caller's flags.
 */
package unnamed;

public final class ControlsUpdate implements BinaryAction {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public ControlsUpdate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PageActionsKt.PageControls((Route$Viewer) first, (ImageSession) second, (AuthResult) third, (Producer) fourth,
                (ComposerImpl) composer, RuntimeKt.updateChangedFlags((Integer) fifth | 1));
        return kotlin.Unit.INSTANCE;
    }
}
