/*
 * Flag callbacks over a boolean state visible: kind 3 raises it (opens what it shows), kind 4 lowers it
 * (dismisses it).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SheetVisibilityCallback implements Function0<Object> {
    public final byte kind;
    public WritableState visible;

    public SheetVisibilityCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MutableState) visible).setValue(kind == 3);
        return kotlin.Unit.INSTANCE;
    }
}
