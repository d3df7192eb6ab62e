/*
 * Stand-in for bundleOf / savedState(vararg pairs) called with kotlin Pairs; puts each value as
 * BundleUtil does.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Pair;

public final class Bundles extends BundleUtil {
    private Bundles() {
    }

    public static Bundle create(Pair<String, ?>... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair<String, ?> pair : pairs) {
            put(bundle, pair.getFirst(), pair.getSecond());
        }
        return bundle;
    }

    /** bundleOf(vararg pairs) with the pairs as KeyValue (key to value). */
    public static Bundle of(KeyValue... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValue pair : pairs) {
            put(bundle, (String) pair.first, pair.second);
        }
        return bundle;
    }
}
