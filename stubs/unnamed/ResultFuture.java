/*
 * Stand-in for AndroidX OnBackPressedDispatcher: back goes to the last enabled callback, or to the
 * fallback when none is enabled. Once the activity is created it also takes the system's back.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

public final class ResultFuture {
    public final Runnable fallback;
    public final ArrayList<DispatcherEvent> callbacks = new ArrayList<>();
    private OnBackInvokedDispatcher invoker;

    public ResultFuture(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(DispatcherEvent callback) {
        callbacks.add(callback);
    }

    public void setInvoker(OnBackInvokedDispatcher dispatcher) {
        if (invoker == null) {
            invoker = dispatcher;
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, this::onBackPressed);
        }
    }

    public void onBackPressed() {
        for (int index = callbacks.size() - 1; index >= 0; index--) {
            DispatcherEvent callback = callbacks.get(index);
            if (callback.enabled) {
                callback.onBack.run();
                return;
            }
        }
        fallback.run();
    }
}
