/*
 * Stand-in for Compose's Recomposer: the live Compositions of the process and one pending frame.
 * invalidateAll() (any thread; MutableState.setValue calls it when its value changes) posts one
 * whole-tree pass of every live Composition to the main looper; calls before that pass starts
 * share it, and a call during a pass posts the next one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class Recomposer {
    private static final ArrayList<Composition> live = new ArrayList<>();
    private static final Runnable PASS = Recomposer::recomposeAll;
    private static Handler handler;

    private Recomposer() {
    }

    static void register(Composition composition) {
        if (!live.contains(composition)) live.add(composition);
    }

    static void unregister(Composition composition) {
        live.remove(composition);
    }

    public static void invalidateAll() {
        synchronized (Recomposer.class) {
            if (handler == null) handler = new Handler(Looper.getMainLooper());
            // The pass is pending while it is in the looper's queue (not once it runs, nor after a
            // reset of the looper dropped it, as Robolectric does at the end of each test).
            if (!handler.hasCallbacks(PASS)) handler.post(PASS);
        }
    }

    private static void recomposeAll() {
        for (Composition composition : new ArrayList<>(live)) composition.recompose();
    }
}
