/*
 * Stand-in for AndroidX ActivityResultRegistry: request codes by key and results still to be
 * delivered, saved with the activity's state and read back when it is created again.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.jvm.functions.Function2;

public final class ResultRegistry {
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
    public BaseComponentActivity h;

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

    /**
     * Registers callback ((Integer resultCode, Intent data) -> Unit) as the launcher under key, in
     * e (callbacks by key); a result that came while nobody listened (f, or g after the activity
     * was made again) is delivered now. Answers the launcher's request code.
     */
    public int register(String key, Function2 callback) {
        Integer code = (Integer) b.get(key);
        if (code == null) {
            Random random = new Random();
            do {
                code = random.nextInt(Integer.MAX_VALUE - 0x10000) + 0x10000;
            } while (a.containsKey(code));
            a.put(code, key);
            b.put(key, code);
        }
        e.put(key, callback);
        Object[] pending = (Object[]) f.remove(key);
        Bundle saved = g.getBundle(key);
        if (pending == null && saved != null) {
            pending = new Object[] {saved.getInt("resultCode"), saved.getParcelable("data")};
        }
        g.remove(key);
        if (pending != null) {
            callback.invoke(pending[0], pending[1]);
        }
        return code;
    }

    /** Drops the launcher under key; its request code stays while a launch of it waits for a result. */
    public void unregister(String key) {
        e.remove(key);
        if (!d.contains(key)) {
            Object code = b.remove(key);
            if (code != null) {
                a.remove(code);
            }
        }
    }

    /** Starts intent for a result that comes back to the launcher under key. */
    public void launch(String key, Intent intent) {
        Integer code = (Integer) b.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with key " + key);
        }
        d.add(key);
        h.startActivityForResult(intent, code);
    }

    /** Hands a result to the launcher it was asked for by; false when no launcher asked for it. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) a.get(requestCode);
        if (key == null) {
            return false;
        }
        d.remove(key);
        Function2 callback = (Function2) e.get(key);
        if (callback != null) {
            callback.invoke(resultCode, data);
        } else {
            f.put(key, new Object[] {resultCode, data});
            Bundle result = new Bundle();
            result.putInt("resultCode", resultCode);
            result.putParcelable("data", data);
            g.putBundle(key, result);
        }
        return true;
    }
}
