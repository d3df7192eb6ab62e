/*
 * Stand-in for the okio BufferedSink the disk cache appends its journal with. As in Kotlin, an
 * IOException passes through undeclared.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;

public final class JournalWriter {
    private final BufferedSink sink;

    /** Appends to file, creating it if missing. */
    public JournalWriter(File file) {
        try {
            this.sink = Okio.buffer(Okio.appendingSink(file));
        } catch (IOException e) {
            throw JournalWriter.<RuntimeException>rethrow(e);
        }
    }

    public void writeUtf8(String text) {
        try {
            sink.writeUtf8(text);
        } catch (IOException e) {
            throw JournalWriter.<RuntimeException>rethrow(e);
        }
    }

    public void writeByte(int value) {
        try {
            sink.writeByte(value);
        } catch (IOException e) {
            throw JournalWriter.<RuntimeException>rethrow(e);
        }
    }

    public void flush() {
        try {
            sink.flush();
        } catch (IOException e) {
            throw JournalWriter.<RuntimeException>rethrow(e);
        }
    }

    public void close() {
        try {
            sink.close();
        } catch (IOException e) {
            throw JournalWriter.<RuntimeException>rethrow(e);
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
