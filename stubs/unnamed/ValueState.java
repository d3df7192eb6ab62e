/*
 * Stand-in for Compose's State<T> as read through rememberUpdatedState and animation states: a value
 * that can be read. MutableState is the class that implements it.
 */
package unnamed;

public interface ValueState {
    Object getValue();
}
