/*
 * Stand-in for DataStore's FileStorage: the serializer, the corruption handler and the source of
 * the state file. Reads and writes whole files; a write goes to a scratch file that then replaces
 * the state file in one rename, so a reader never sees half a file. SHARED is the lock that keeps
 * two stores of this process off the same file at the same moment.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class StateStoreConfig {
    public static final Object SHARED = new Object();

    public TokenFlow serializer;
    public InitAction handler;
    public StateFileSource fileSource;

    /** Decodes the file, or answers the serializer's default when there is no file. */
    public Object read(File file) throws IOException {
        synchronized (SHARED) {
            try (FileInputStream input = new FileInputStream(file)) {
                return serializer.readFrom(input);
            } catch (java.io.FileNotFoundException e) {
                if (file.exists()) {
                    throw e;
                }
                return serializer.getDefaultValue();
            }
        }
    }

    /** Writes value to scratch, syncs it to disk and renames it over file. */
    public void write(File file, File scratch, Object value) throws IOException {
        synchronized (SHARED) {
            try {
                try (FileOutputStream output = new FileOutputStream(scratch)) {
                    serializer.writeTo(value, output);
                    output.flush();
                    output.getFD().sync();
                }
                Files.move(scratch.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } finally {
                scratch.delete();
            }
        }
    }
}
