/*
 * Stand-in for AndroidX MutableCreationExtras: creation extras that start as a copy of others
 * (or empty) and can be set.
 */
package unnamed;

public final class ModelExtras extends OwnerExtras {
    public ModelExtras(CreationParams initial) {
        if (initial != null) {
            values.putAll(initial.values);
        }
    }

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
