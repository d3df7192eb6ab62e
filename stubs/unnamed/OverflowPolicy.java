/*
 * Stand-in for kotlinx's BufferOverflow: what a full channel buffer does with a new value; kotlin
 * is the real constant.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public enum OverflowPolicy {
    SUSPEND(BufferOverflow.SUSPEND),
    DROP_OLDEST(BufferOverflow.DROP_OLDEST),
    DROP_LATEST(BufferOverflow.DROP_LATEST);

    public final BufferOverflow kotlin;

    OverflowPolicy(BufferOverflow kotlin) {
        this.kotlin = kotlin;
    }
}
