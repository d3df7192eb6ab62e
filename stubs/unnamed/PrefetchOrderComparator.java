/*
 * Stand-in for a merged comparator class: kind 1 orders queued prefetch requests first come,
 * first served (the order they were numbered in, FramePrefetchScheduler's Request.order).
 */
package unnamed;

import java.util.Comparator;

public final class PrefetchOrderComparator implements Comparator<Object> {
    public final byte kind;

    public PrefetchOrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((FramePrefetchScheduler.Request) first).order, ((FramePrefetchScheduler.Request) second).order);
    }
}
