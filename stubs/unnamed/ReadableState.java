/*
 * Stand-in for Compose's State<T> under a letter name: a value that can be read (MutableState
 * implements it through WritableState).
 */
package unnamed;

public interface ReadableState {
    Object getValue();
}
