/*
 * Records one value provided for a LocalKey, together with its policy, owner and flags; valid
 * starts as true.
 */
package unnamed;

public final class ProvidedValue {
    public final LocalKey key;
    public final boolean isStatic;
    public final Object value;
    public final ValuePolicy policy;
    public final ObjectAction owner;
    public final boolean explicit;
    public boolean valid;

    public ProvidedValue(LocalKey key, Object value, boolean isStatic,
                          ValuePolicy policy, ObjectAction owner, boolean explicit) {
        this.key = key;
        this.isStatic = isStatic;
        this.policy = policy;
        this.owner = owner;
        this.explicit = explicit;
        this.value = value;
        this.valid = true;
    }

    public final Object getValue() {
        // A static entry never exposes its value here and always returns null.
        if (this.isStatic) {
            return null;
        }
        Object value = this.value;
        if (value != null) {
            return value;
        } else {
            // A non-static entry with a null value is reported as unexpected and fails through
            // IllegalStateHandler; the trailing null is returned only if reportUnexpected returns.
            IllegalStateHandler.report("Unexpected form of a provided value");
            IllegalStateHandler.reportUnexpected();
            return null;
        }
    }
}
