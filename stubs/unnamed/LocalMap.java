/*
 * Stand-in for Compose's persistent CompositionLocalMap: an immutable map from LocalKey to the
 * value provided for it. The composer holds the current one; a provider composes its content under
 * plus(values), a copy with the values added. Nodes keep the map as their locals (a java.util.Map).
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class LocalMap extends AbstractMap<Object, Object> implements CompositionLocalMap, LocalValueMap, LocalMapType, CompositionLocalValues {
    public static final LocalMap EMPTY = new LocalMap(Collections.emptyMap());

    private final Map<Object, Object> values;

    private LocalMap(Map<Object, Object> values) {
        this.values = values;
    }

    /** A map holding just the given values. */
    public static LocalMap of(ProvidedLocalValue... provided) {
        return EMPTY.plus(provided);
    }

    /** A copy of this map where each given local holds its given value. */
    public LocalMap plus(ProvidedLocalValue... provided) {
        HashMap<Object, Object> copy = new HashMap<>(values);
        for (ProvidedLocalValue value : provided) {
            copy.put(value.key, value.value);
        }
        return new LocalMap(Collections.unmodifiableMap(copy));
    }

    /** The value provided for key here, else key's default. */
    public Object read(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue();
    }

    @Override
    public Object get(Object key) {
        return values.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return values.containsKey(key);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return values.entrySet();
    }
}
