/*
 * Stand-in for Compose's State<T> behind an anchored-draggable state's current value: a value that
 * can be read (MutableState implements it).
 */
package unnamed;

public interface ObservableState {
    Object getValue();
}
