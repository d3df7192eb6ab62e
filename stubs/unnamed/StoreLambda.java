/*
 * Stand-in for the lazies of DataStore's storage connection. Kind 0 makes the reader: the state
 * file, asked of the file source once and made canonical. Kind 1 makes the writer: the scratch
 * file beside it that each write fills before renaming it over the state file; its folder is
 * made here.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class StoreLambda implements Producer {
    public final byte kind;
    public FileDataStore store;

    public StoreLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        if (kind == 0) {
            try {
                return ((File) store.config.fileSource.invoke()).getCanonicalFile();
            } catch (IOException e) {
                throw FileDataStore.rethrow(e);
            }
        }
        File file = (File) store.lazyReader.getValue();
        File folder = file.getParentFile();
        if (folder != null) {
            folder.mkdirs();
        }
        return new File(file.getPath() + ".tmp");
    }
}
