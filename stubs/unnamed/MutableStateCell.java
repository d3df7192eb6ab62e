/*
 * Stand-in for Compose's MutableState<T> under another name: a value that can be read and
 * replaced (MutableState implements it).
 */
package unnamed;

public interface MutableStateCell extends StateCell {
    void setValue(Object value);

    /** MutableStateFlow's value set as compiled (updateState with no expected value): the value replaced. */
    default void update(Object expected, Object value) {
        setValue(value);
    }
}
