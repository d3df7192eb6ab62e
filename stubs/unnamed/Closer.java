/*
 * Stand-in for kotlin's use { } helpers: closeFinally closes a resource after a failure while
 * keeping that failure as the one that propagates, and resolve is the not-null check on a value
 * about to be read.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class Closer {
    private Closer() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static ItemSource resolve(ItemSource source) {
        Intrinsics.checkNotNull(source);
        return source;
    }
}
