/*
 * A state setter as a callback (kind 14: the Today previews' selection, which writes the chosen
 * screen into the selected-screen state f).
 */
package unnamed;

public final class StateSetCallback implements OneArgCallback, UnaryAction {
    public final byte kind;
    public WritableState f;

    public StateSetCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((MutableState) f).setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
