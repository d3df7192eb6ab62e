/*
 * Stand-in for Compose's AndroidPrefetchScheduler: requests wait in a queue (prefetchRequests, ordered by PrefetchOrderComparator)
 * and run after a frame is drawn, while the frame period (frameIntervalNs; the same for every scheduler)
 * leaves time, the rest on later frames; only while the view is attached (isActive).
 */
package unnamed;

import android.view.Choreographer;
import android.view.View;

import java.util.PriorityQueue;

public final class FramePrefetchScheduler implements LazyPrefetchScheduler, View.OnAttachStateChangeListener, Choreographer.FrameCallback, Runnable {
    public static long frameIntervalNs;

    public View view;
    public PriorityQueue<Object> prefetchRequests;
    public Choreographer choreographer;
    public FrameDeadline frameDeadline;
    public boolean isActive;
    private boolean scheduled;
    private long order;

    @Override
    public void schedulePrefetch(Runnable request) {
        prefetchRequests.add(new Request(order++, request));
        schedule();
    }

    private void schedule() {
        if (!scheduled && isActive && !prefetchRequests.isEmpty()) {
            scheduled = true;
            choreographer.postFrameCallback(this);
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        frameDeadline.deadlineNanos = frameTimeNanos + frameIntervalNs;
        view.post(this);
    }

    @Override
    public void run() {
        scheduled = false;
        while (!prefetchRequests.isEmpty() && System.nanoTime() < frameDeadline.deadlineNanos) {
            ((Request) prefetchRequests.poll()).work.run();
        }
        schedule();
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        isActive = true;
        schedule();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        isActive = false;
        view.removeCallbacks(this);
        choreographer.removeFrameCallback(this);
        scheduled = false;
    }

    static final class Request {
        final long order;
        final Runnable work;

        Request(long order, Runnable work) {
            this.order = order;
            this.work = work;
        }
    }
}
