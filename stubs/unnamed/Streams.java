/*
 * Stand-in for kotlin's InputStream.copyTo: copies everything left in input to output and answers
 * the number of bytes copied. Neither stream is closed.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class Streams {
    private Streams() {
    }

    public static long copy(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
