/*
 * Flag callbacks over a boolean state f: kind 3 raises it (opens what it shows), kind 4 lowers it
 * (dismisses it).
 */
package unnamed;

public final class bb3 implements mw0 {
    public final byte kind;
    public wv1 f;

    public bb3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MutableState) f).setValue(kind == 3);
        return kotlin.Unit.INSTANCE;
    }
}
