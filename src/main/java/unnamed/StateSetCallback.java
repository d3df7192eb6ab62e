/*
 * A state setter as a callback (kind 14: the Today previews' selection, which writes the chosen
 * screen into the selected-screen state).
 */
package unnamed;

public final class StateSetCallback implements OneArgCallback, UnaryAction {
    public final byte kind;
    public WritableState state;

    public StateSetCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((MutableState) state).setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
