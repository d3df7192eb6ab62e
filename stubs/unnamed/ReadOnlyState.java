/*
 * Stand-in for Compose's State<T> under another letter name: a value that can be read (MutableState
 * implements it).
 */
package unnamed;

public interface ReadOnlyState {
    Object getValue();
}
