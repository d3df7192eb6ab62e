/*
 * Stand-in for Compose's MutableState<T> under the name the pager screen uses: a value that can be
 * read and replaced (MutableState implements it).
 */
package unnamed;

public interface MutableStateHolder {
    Object getValue();

    void setValue(Object value);
}
