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
import java.util.concurrent.atomic.AtomicBoolean;

public final class Recomposer {
    private static final ArrayList<Composition> live = new ArrayList<>();
    private static final AtomicBoolean scheduled = new AtomicBoolean();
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
        if (!scheduled.compareAndSet(false, true)) return;
        Handler main;
        synchronized (Recomposer.class) {
            if (handler == null) handler = new Handler(Looper.getMainLooper());
            main = handler;
        }
        main.post(Recomposer::recomposeAll);
    }

    private static void recomposeAll() {
        scheduled.set(false);
        for (Composition composition : new ArrayList<>(live)) composition.recompose();
    }
}
