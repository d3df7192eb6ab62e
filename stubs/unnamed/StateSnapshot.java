/*
 * Stand-in for Compose's SaveableStateRegistry: values restored from the last saved state, given out
 * once per key, and the providers registered under each key; performSave asks every provider for
 * its value (nulls dropped for single providers) and keeps restored values nobody took.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StateSnapshot {
    private final Map<String, List<Object>> restored;
    private final LinkedHashMap<String, List<Producer>> providers = new LinkedHashMap<>();

    public StateSnapshot(Map<String, List<Object>> restored) {
        this.restored = restored == null ? new HashMap<>() : new HashMap<>(restored);
    }

    /** The next restored value under key, or null. */
    public Object consumeRestored(String key) {
        List<Object> list = restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            restored.put(key, new ArrayList<>(list.subList(1, list.size())));
        }
        return list.get(0);
    }

    public void registerProvider(String key, Producer provider) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
    }

    public void unregisterProvider(String key, Producer provider) {
        List<Producer> list = providers.get(key);
        if (list != null && list.remove(provider) && list.isEmpty()) {
            providers.remove(key);
        }
    }

    public Map<String, List<Object>> performSave() {
        HashMap<String, List<Object>> saved = new HashMap<>(restored);
        for (Map.Entry<String, List<Producer>> entry : providers.entrySet()) {
            List<Producer> list = entry.getValue();
            if (list.size() == 1) {
                Object value = list.get(0).compute();
                if (value != null) {
                    ArrayList<Object> single = new ArrayList<>();
                    single.add(value);
                    saved.put(entry.getKey(), single);
                }
            } else {
                ArrayList<Object> values = new ArrayList<>(list.size());
                for (Producer provider : list) {
                    values.add(provider.compute());
                }
                saved.put(entry.getKey(), values);
            }
        }
        return saved;
    }
}
