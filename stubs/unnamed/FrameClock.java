/*
 * Stand-in for Compose's MonotonicFrameClock on Android (AndroidUiFrameClock): a coroutine context
 * element whose withFrameNanos suspends until the next Choreographer frame of the main thread and
 * returns what its callback makes of the frame time. Effects run with it in their context; code
 * that finds none in its context uses INSTANCE.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class FrameClock extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<FrameClock> KEY = new CoroutineContext.Key<FrameClock>() {
    };
    public static final FrameClock INSTANCE = new FrameClock();

    private FrameClock() {
        super(KEY);
    }

    /** The clock in context, or INSTANCE. */
    public static FrameClock of(CoroutineContext context) {
        FrameClock clock = context.get(KEY);
        return clock != null ? clock : INSTANCE;
    }

    /** Runs callback at the next frame (on the main thread, whichever thread asks). */
    public void postFrameCallback(Choreographer.FrameCallback callback) {
        if (MainDispatcher.isMainThread()) {
            Choreographer.getInstance().postFrameCallback(callback);
        } else {
            MainDispatcher.HANDLER.post(() -> Choreographer.getInstance().postFrameCallback(callback));
        }
    }

    public void removeFrameCallback(Choreographer.FrameCallback callback) {
        if (MainDispatcher.isMainThread()) {
            Choreographer.getInstance().removeFrameCallback(callback);
        } else {
            MainDispatcher.HANDLER.post(() -> Choreographer.getInstance().removeFrameCallback(callback));
        }
    }

    /** Suspends until the next frame, then returns onFrame(frameTimeNanos); cancellable. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object withFrameNanos(Function1 onFrame, Continuation continuation) {
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        waiter.initCancellability();
        Choreographer.FrameCallback callback = frameTimeNanos -> {
            Object result;
            try {
                result = onFrame.invoke(frameTimeNanos);
            } catch (Throwable thrown) {
                result = ResultKt.createFailure(thrown);
            }
            waiter.resumeWith(result);
        };
        postFrameCallback(callback);
        waiter.invokeOnCancellation(cause -> {
            removeFrameCallback(callback);
            return kotlin.Unit.INSTANCE;
        });
        return waiter.getResult();
    }
}
