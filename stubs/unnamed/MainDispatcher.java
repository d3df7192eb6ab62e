/*
 * Stand-in for Compose's AndroidUiDispatcher (kotlinx-coroutines-android is not served): a kotlinx
 * CoroutineDispatcher that runs each block on the main looper, always posting to it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainDispatcher extends CoroutineDispatcher {
    public static final MainDispatcher INSTANCE = new MainDispatcher();
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainDispatcher() {
    }

    /** Whether the calling thread is the main thread. */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        HANDLER.post(block);
    }

    @Override
    public String toString() {
        return "MainDispatcher";
    }
}
