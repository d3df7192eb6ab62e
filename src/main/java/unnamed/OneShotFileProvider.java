package unnamed;

import java.io.File;

public final class OneShotFileProvider extends FileProvider {
    public boolean consumed;

    // Hands out the file only on the first call.
    @Override
    public final File getFile() {
        if (consumed) {
            return null;
        }

        consumed = true;
        return file;
    }
}
