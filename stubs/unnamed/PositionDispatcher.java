/*
 * Stand-in for Compose's OnPositionedDispatcher: on-positioned callbacks wait here until the
 * layout pass ends. pending is the posted dispatch request (null when none is waiting); dispatch
 * runs the waiting callbacks in order and forgets them.
 */
package unnamed;

import java.util.ArrayList;

public final class PositionDispatcher {
    public Object pending;
    private final ArrayList<Runnable> waiting = new ArrayList<>();

    public void onPositioned(Runnable callback) {
        waiting.add(callback);
    }

    public void dispatch() {
        ArrayList<Runnable> callbacks = new ArrayList<>(waiting);
        waiting.clear();
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }
}
