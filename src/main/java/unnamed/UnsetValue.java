/*
 * Provides one shared sentinel holder that wraps a fresh Object, so its value matches no other
 * value by identity.
 */
package unnamed;

public final class UnsetValue extends ValueHolder {
    public static final UnsetValue unset = new UnsetValue(new Object());

    public UnsetValue(Object value) {
        super(value);
    }
}
