/*
 * Holds the touch-handling state and hands out its touch callback; when no callback was ever set,
 * it fails through StringUtils.throwUninitialized with the name onTouchEvent.
 */
package unnamed;

public final class TouchController implements Controller {
    public boolean enabled;
    public TrackerState tracker;
    public ScrollerHandle scroller;
    public TouchEventHandler callback;

    public final ObjectAction getCallback() {
        TouchEventHandler value = this.callback;
        if (value != null) {
            return value;
        }
        StringUtils.throwUninitialized("onTouchEvent");
        throw null;
    }
}
