/*
 * Stand-in for atomicfu's atomic(0): an int that threads update atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounter extends AtomicInteger {
    private AtomicCounter(int value) {
        super(value);
    }

    public static AtomicCounter create() {
        return new AtomicCounter(0);
    }
}
