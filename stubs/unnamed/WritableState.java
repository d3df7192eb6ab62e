/*
 * Stand-in for Compose's MutableState<T> under a letter name: a State (ReadableState) that can also be
 * replaced (MutableState implements it).
 */
package unnamed;

public interface WritableState extends ReadableState {
    void setValue(Object value);
}
