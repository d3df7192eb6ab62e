/*
 * Stand-in for the touch callback a TouchController hands out: a one-argument function over motion
 * events, also seen as an EventCallback.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchEventHandler extends ObjectAction, EventCallback {
    @Override
    default Object onEvent(MotionEvent event) {
        return invoke(event);
    }
}
