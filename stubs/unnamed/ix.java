/*
 * Stand-in for AndroidX ActivityResultRegistry: request codes by key and results still to be
 * delivered, saved with the activity's state and read back when it is created again.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ix {
    private static final String CODES = "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS";
    private static final String KEYS = "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS";
    private static final String LAUNCHED = "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS";
    private static final String PENDING = "KEY_COMPONENT_ACTIVITY_PENDING_RESULT";

    /** Key by request code. */
    public Map a;
    /** Request code by key. */
    public Map b;
    public Map c;
    /** Keys launched and not yet answered. */
    public List d;
    public Map e;
    public Map f;
    /** Results that arrived while nobody listened. */
    public Bundle g;
    public jx h;

    public void save(Bundle out) {
        out.putIntegerArrayList(CODES, new ArrayList<Integer>(b.values()));
        out.putStringArrayList(KEYS, new ArrayList<String>(b.keySet()));
        out.putStringArrayList(LAUNCHED, new ArrayList<String>(d));
        out.putBundle(PENDING, new Bundle(g));
    }

    public void restore(Bundle state) {
        ArrayList<Integer> codes = state.getIntegerArrayList(CODES);
        ArrayList<String> keys = state.getStringArrayList(KEYS);
        if (codes == null || keys == null) {
            return;
        }
        ArrayList<String> launched = state.getStringArrayList(LAUNCHED);
        if (launched != null) {
            d.addAll(launched);
        }
        Bundle pending = state.getBundle(PENDING);
        if (pending != null) {
            g.putAll(pending);
        }
        for (int index = 0; index < keys.size(); index++) {
            String key = keys.get(index);
            Object previous = b.remove(key);
            if (previous != null) {
                a.remove(previous);
            }
            b.put(key, codes.get(index));
            a.put(codes.get(index), key);
        }
    }
}
