/*
 * Stand-in for Compose's State<T>: a value read through getValue.
 */
package unnamed;

public interface StateValue {
    Object getValue();
}
