/*
 * Adapts a two-argument callback into a render call: whatever the kind, the host renders the
 * captured content in the given ComposeContext with the same changed flags, and the second
 * argument is ignored.
 */
package unnamed;

public final class BinaryActionAdapter implements BinaryAction {
    public final byte kind;
    public ContentHost host;
    public Producer content;

    public BinaryActionAdapter(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object context, Object changed) {
        byte b = this.kind;
        Object unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                this.host.render(this.content, (ComposeContext) context, RuntimeKt.updateChangedFlags(7));
                return unit;
            default:
                this.host.render(this.content, (ComposeContext) context, RuntimeKt.updateChangedFlags(7));
                return unit;
        }
    }
}
