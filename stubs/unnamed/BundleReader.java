/*
 * Stand-in for androidx.savedstate's reader getSavedState(key): the nested Bundle under the key,
 * failing when there is none.
 */
package unnamed;

import android.os.Bundle;

public final class BundleReader {
    private BundleReader() {
    }

    public static Bundle readBundle(String key, Bundle source) {
        Bundle bundle = source.getBundle(key);
        if (bundle == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                    + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
        }
        return bundle;
    }
}
