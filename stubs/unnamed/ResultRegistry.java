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
    public Map rcToKey;
    /** Request code by key. */
    public Map keyToRc;
    public Map c;
    /** Keys launched and not yet answered. */
    public List launchedKeys;
    public Map keyToCallback;
    public Map parsedPendingResults;
    /** Results that arrived while nobody listened. */
    public Bundle pendingResults;
    public BaseComponentActivity activity;

    public void save(Bundle out) {
        out.putIntegerArrayList(CODES, new ArrayList<Integer>(keyToRc.values()));
        out.putStringArrayList(KEYS, new ArrayList<String>(keyToRc.keySet()));
        out.putStringArrayList(LAUNCHED, new ArrayList<String>(launchedKeys));
        out.putBundle(PENDING, new Bundle(pendingResults));
    }

    public void restore(Bundle state) {
        ArrayList<Integer> codes = state.getIntegerArrayList(CODES);
        ArrayList<String> keys = state.getStringArrayList(KEYS);
        if (codes == null || keys == null) {
            return;
        }
        ArrayList<String> launched = state.getStringArrayList(LAUNCHED);
        if (launched != null) {
            launchedKeys.addAll(launched);
        }
        Bundle pending = state.getBundle(PENDING);
        if (pending != null) {
            pendingResults.putAll(pending);
        }
        for (int index = 0; index < keys.size(); index++) {
            String key = keys.get(index);
            Object previous = keyToRc.remove(key);
            if (previous != null) {
                rcToKey.remove(previous);
            }
            keyToRc.put(key, codes.get(index));
            rcToKey.put(codes.get(index), key);
        }
    }

    /**
     * Registers callback ((Integer resultCode, Intent data) -> Unit) as the launcher under key, in
     * keyToCallback; a result that came while nobody listened (parsedPendingResults, or pendingResults after the activity
     * was made again) is delivered now. Answers the launcher's request code.
     */
    public int register(String key, Function2 callback) {
        Integer code = (Integer) keyToRc.get(key);
        if (code == null) {
            Random random = new Random();
            do {
                code = random.nextInt(Integer.MAX_VALUE - 0x10000) + 0x10000;
            } while (rcToKey.containsKey(code));
            rcToKey.put(code, key);
            keyToRc.put(key, code);
        }
        keyToCallback.put(key, callback);
        Object[] pending = (Object[]) parsedPendingResults.remove(key);
        Bundle saved = pendingResults.getBundle(key);
        if (pending == null && saved != null) {
            pending = new Object[] {saved.getInt("resultCode"), saved.getParcelable("data")};
        }
        pendingResults.remove(key);
        if (pending != null) {
            callback.invoke(pending[0], pending[1]);
        }
        return code;
    }

    /** Drops the launcher under key; its request code stays while a launch of it waits for a result. */
    public void unregister(String key) {
        keyToCallback.remove(key);
        if (!launchedKeys.contains(key)) {
            Object code = keyToRc.remove(key);
            if (code != null) {
                rcToKey.remove(code);
            }
        }
    }

    /** Starts intent for a result that comes back to the launcher under key. */
    public void launch(String key, Intent intent) {
        Integer code = (Integer) keyToRc.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with key " + key);
        }
        launchedKeys.add(key);
        activity.startActivityForResult(intent, code);
    }

    /** Hands a result to the launcher it was asked for by; false when no launcher asked for it. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        Function2 callback = (Function2) keyToCallback.get(key);
        if (callback != null) {
            callback.invoke(resultCode, data);
        } else {
            parsedPendingResults.put(key, new Object[] {resultCode, data});
            Bundle result = new Bundle();
            result.putInt("resultCode", resultCode);
            result.putParcelable("data", data);
            pendingResults.putBundle(key, result);
        }
        return true;
    }
}
