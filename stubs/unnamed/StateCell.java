/*
 * Stand-in for Compose's State<T> under another name: a value that can be read (MutableState
 * implements it).
 */
package unnamed;

public interface StateCell {
    Object getValue();
}
