/*
 * Stand-in for AndroidX OnBackPressedDispatcher: back goes to the last enabled callback, or to the
 * fallback when none is enabled. Once the activity is created it also takes the system's back.
 * The same name also stands for kotlinx's CompletableDeferred as a settable future (Futures.create,
 * no fallback): complete or fail settles it once, await suspends until then, and peek answers its
 * state: Incomplete while pending, a CompletedExceptionally for a failure, else the value.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CompletedExceptionally;

public final class ResultFuture {
    public final Runnable fallback;
    public final ArrayList<DispatcherEvent> callbacks = new ArrayList<>();
    private OnBackInvokedDispatcher invoker;

    public ResultFuture(Runnable fallback) {
        this.fallback = fallback;
    }

    private CompletableDeferred<Object> deferred;

    public ResultFuture() {
        this.fallback = null;
        this.deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
    }

    public boolean isDone() {
        return deferred.isCompleted();
    }

    public boolean complete(Object value) {
        return deferred.complete(value);
    }

    public boolean fail(Throwable cause) {
        return deferred.completeExceptionally(cause);
    }

    /** suspend: the value, or the failure thrown. */
    public Object await(Continuation<Object> continuation) {
        return deferred.await(continuation);
    }

    public Object peek() {
        if (!deferred.isCompleted()) {
            return Incomplete.INSTANCE;
        }
        Throwable cause = deferred.getCompletionExceptionOrNull();
        return cause != null ? new CompletedExceptionally(cause, false) : deferred.getCompleted();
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
