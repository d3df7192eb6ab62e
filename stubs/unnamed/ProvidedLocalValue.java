/*
 * Stand-in for Compose's ProvidedValue: a local paired with the value provided for it
 * (LocalKey.provides).
 */
package unnamed;

public final class ProvidedLocalValue {
    public final LocalKey key;
    public final Object value;

    public ProvidedLocalValue(LocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
