/*
 * Stand-in for Compose's State<T> holding a measured size: a value that can be read (MutableState
 * implements it).
 */
package unnamed;

public interface ObservableValue {
    Object getValue();
}
