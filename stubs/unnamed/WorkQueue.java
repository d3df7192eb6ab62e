/*
 * Stand-in for kotlin's ArrayDeque as a work queue: starts with the given items, taken from the
 * front and added at the back.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;

public final class WorkQueue extends ArrayDeque<Object> {
    public WorkQueue(Collection<?> items) {
        super(items);
    }
}
