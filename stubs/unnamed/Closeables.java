/*
 * Stand-in for kotlin.io's closeFinally: closes, keeping a failure while closing as suppressed by
 * the one that caused the close.
 */
package unnamed;

import java.io.Closeable;

public final class Closeables {
    public static void closeWithCause(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
