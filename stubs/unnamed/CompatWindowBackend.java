/*
 * Stand-in for androidx.window's SidecarWindowBackend: the backend used when no window extensions
 * exist, one shared instance (made under LOCK). Without a sidecar extension a callback gets an
 * empty feature list at once; with one, callbacks are kept and get what the extension reports for
 * their window (onLayoutChanged, through the ReusableReadImpl kind 14 listener).
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;

public final class CompatWindowBackend implements WindowBackend {
    public static final ReentrantLock LOCK = new ReentrantLock();
    public static volatile CompatWindowBackend instance;

    public final CompatExtension extension;
    public final CopyOnWriteArrayList<Registration> callbacks;

    public CompatWindowBackend(CompatExtension extension, CopyOnWriteArrayList<Registration> callbacks) {
        this.extension = extension;
        this.callbacks = callbacks;
    }

    @Override
    public void registerLayoutChangeCallback(Context context, Executor executor, Consumer<List> callback) {
        if (extension == null) {
            callback.accept(Collections.emptyList());
            return;
        }
        callbacks.add(new Registration(context, executor, callback));
    }

    @Override
    public void unregisterLayoutChangeCallback(Consumer<List> callback) {
        callbacks.removeIf(registration -> registration.callback == callback);
    }

    /** The extension's new features for the window of context. */
    public void onLayoutChanged(Context context, List features) {
        for (Registration registration : callbacks) {
            if (registration.context == context) {
                registration.executor.execute(() -> registration.callback.accept(features));
            }
        }
    }

    /** A registered callback, the window (context) it watches and the executor it runs on. */
    public static final class Registration {
        public final Context context;
        public final Executor executor;
        public final Consumer<List> callback;

        Registration(Context context, Executor executor, Consumer<List> callback) {
            this.context = context;
            this.executor = executor;
            this.callback = callback;
        }
    }
}
