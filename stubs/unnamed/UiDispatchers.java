/*
 * Stand-in for kotlinx-coroutines-android's Dispatchers.Main: runs blocks on the main looper
 * through a Handler. immediate runs a block at once when the caller is already on the main
 * looper, and posts it otherwise.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class UiDispatchers extends MainCoroutineDispatcher {
    public static final UiDispatchers current = new UiDispatchers(false);

    public final boolean isImmediate;
    public final UiDispatchers immediate;

    private UiDispatchers(boolean isImmediate) {
        this.isImmediate = isImmediate;
        this.immediate = isImmediate ? this : new UiDispatchers(true);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !isImmediate || Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The main looper is looked up on each dispatch, since a test host may replace it.
        new Handler(Looper.getMainLooper()).post(block);
    }

    @Override
    public String toString() {
        return isImmediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
