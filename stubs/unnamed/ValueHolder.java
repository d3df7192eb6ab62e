/*
 * Stand-in for a holder of one value (the base of UnsetValue).
 */
package unnamed;

public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
