/*
 * Stand-in for an Android touch callback (onTouchEvent): answers whether it took the event.
 */
package unnamed;

import android.view.MotionEvent;

public interface EventCallback {
    Object onEvent(MotionEvent event);
}
