/*
 * Streams the header bytes that an HTTP/2 header block spreads over several frames. k copies
 * payload from source while the current frame still has bytes left. When a frame runs out, k skips
 * its padding and stops at the END_HEADERS flag (4). Otherwise it reads the next frame header and
 * continues with that frame. The flags, left, lastStreamId and padding fields carry the current
 * frame's state from one call to the next.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

// Reads the payload of CONTINUATION frames that follow a header block.
public final class Http2ContinuationSource implements aw2 {
    public int flags;
    public int left;
    public int lastStreamId;
    public int padding;
    public x82 source;

    @Override
    public void close() {
    }

    @Override
    public ka3 a() {
        return this.source.h.a();
    }

    @Override
    public long k(zm sink, long byteCount) {
        try {
            while (true) {
                int remaining = this.left;
                if (remaining != 0) {
                    // Never asks for more than the current frame holds: with left 10 and byteCount
                    // 4096, at most 10 bytes are read and left drops by the count actually read.
                    long read = this.source.k(sink, Math.min(byteCount, (long) remaining));
                    if (read == -1) {
                        return -1L;
                    }
                    this.left = (int) (((long) this.left) - read);
                    return read;
                }
                // The frame's payload is used up, so its padding is discarded; clearing padding
                // keeps it from being skipped again on the next frame.
                this.source.u(this.padding);
                this.padding = 0;
                if ((this.flags & 4) != 0) {
                    return -1L;
                }
                int streamId = this.lastStreamId;
                x82 bufferedSource = this.source;
                int length = eo3.k(bufferedSource);
                this.left = length;
                int type = bufferedSource.f() & 255;
                this.flags = bufferedSource.f() & 255;
                ww0.Companion.getClass();
                Logger logger = ww0.k;
                if (logger.isLoggable(Level.FINE)) {
                    mo ignored = hw0.a;
                    logger.fine(hw0.b(true, this.lastStreamId, length, type, this.flags));
                }
                // The mask drops the reserved top bit of the stream id, so 0x80000003 becomes
                // stream 3.
                this.lastStreamId = bufferedSource.i() & Integer.MAX_VALUE;
                // Only CONTINUATION frames (type 9) on the same stream may extend the block: any
                // other type throws IOException, and a changed stream id goes to c.u and returns
                // 0.
                if (type != 9) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                } else if (this.lastStreamId != streamId) {
                    c.u("TYPE_CONTINUATION streamId changed");
                    return 0L;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
