/*
 * Click callbacks by kind: 27 is the "Try again" of a screen's failure (f the image store, g the
 * screen): it asks the controller for the next wallpaper; 18 is a selectable item's selection, run
 * when its animation ends: it gives the item f to the select callback g.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RetryOrSelectCallback implements Function0<Object> {
    public final byte kind;
    public Object f;
    public Object g;

    public RetryOrSelectCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 27) {
            ((ImageStore) f).next();
        } else {
            ((ItemSelectCallback) g).invoke(f);
        }
        return kotlin.Unit.INSTANCE;
    }
}
