/*
 * Stand-in for Compose's CompositionLocal: a key for values provided down the tree, with the
 * factory of the value read where nothing provides one. provides(value) pairs it with a value for
 * LocalProviders.provide (or LocalMap.plus). Static and dynamic locals behave the same here.
 */
package unnamed;

public class LocalKey {
    public final Producer defaultFactory;

    public LocalKey(Producer defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory.compute();
    }

    public ProvidedLocalValue provides(Object value) {
        return new ProvidedLocalValue(this, value);
    }

    /** A default that fails, for locals the host must provide (Compose's noLocalProvidedFor). */
    public static Producer missing(String name) {
        return new Default(name, null);
    }

    /** A default that is a fixed value. */
    public static Producer constant(Object value) {
        return new Default(null, value);
    }

    private static final class Default implements Producer {
        private final String missingName;
        private final Object value;

        Default(String missingName, Object value) {
            this.missingName = missingName;
            this.value = value;
        }

        @Override
        public Object compute() {
            if (missingName != null) {
                throw new IllegalStateException("CompositionLocal " + missingName + " not present");
            }
            return value;
        }
    }
}
