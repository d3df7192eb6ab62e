/*
 * Stand-in for Compose's AndroidPrefetchScheduler: requests wait in a queue (f, ordered by PrefetchOrderComparator)
 * and run after a frame is drawn, while the frame period (m, ns; the same for every scheduler)
 * leaves time, the rest on later frames; only while the view (e) is attached (j).
 */
package unnamed;

import android.view.Choreographer;
import android.view.View;

import java.util.PriorityQueue;

public final class FramePrefetchScheduler implements LazyPrefetchScheduler, View.OnAttachStateChangeListener, Choreographer.FrameCallback, Runnable {
    public static long m;

    public View e;
    public PriorityQueue<Object> f;
    public Choreographer h;
    public FrameDeadline i;
    public boolean j;
    private boolean scheduled;
    private long order;

    @Override
    public void schedulePrefetch(Runnable request) {
        f.add(new Request(order++, request));
        schedule();
    }

    private void schedule() {
        if (!scheduled && j && !f.isEmpty()) {
            scheduled = true;
            h.postFrameCallback(this);
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        i.deadlineNanos = frameTimeNanos + m;
        e.post(this);
    }

    @Override
    public void run() {
        scheduled = false;
        while (!f.isEmpty() && System.nanoTime() < i.deadlineNanos) {
            ((Request) f.poll()).work.run();
        }
        schedule();
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        j = true;
        schedule();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        j = false;
        e.removeCallbacks(this);
        h.removeFrameCallback(this);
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
