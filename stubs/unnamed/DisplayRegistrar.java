/*
 * Stand-in for the API 36 call DisplayManager.registerDisplayListener(executor, eventFlags,
 * listener) for display changes; the class path is API 35, so the call is made by reflection.
 */
package unnamed;

import android.hardware.display.DisplayManager;

import java.util.concurrent.Executor;

public final class DisplayRegistrar {
    private DisplayRegistrar() {
    }

    public static void register(DisplayManager manager, Executor executor, DisplayManager.DisplayListener listener) {
        try {
            long changed = DisplayManager.class.getField("EVENT_TYPE_DISPLAY_CHANGED").getLong(null);
            DisplayManager.class
                    .getMethod("registerDisplayListener", Executor.class, long.class, DisplayManager.DisplayListener.class)
                    .invoke(manager, executor, changed, listener);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
