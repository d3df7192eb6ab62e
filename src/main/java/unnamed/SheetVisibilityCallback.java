/*
 * Flag callbacks over a boolean state f: kind 3 raises it (opens what it shows), kind 4 lowers it
 * (dismisses it).
 */
package unnamed;

public final class SheetVisibilityCallback implements mw0 {
    public final byte kind;
    public WritableState f;

    public SheetVisibilityCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MutableState) f).setValue(kind == 3);
        return kotlin.Unit.INSTANCE;
    }
}
