/*
 * A callback that passes a state's current value on (kind 1: open the full screen view of what the
 * state g selects, through f).
 */
package unnamed;

public final class w03 implements mw0 {
    public final byte kind;
    public xw0 f;
    public wv1 g;

    public w03(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return f.invoke(((MutableState) g).getValue());
    }
}
