/*
 * Stand-in for Compose's MutableState<T> under a letter name: a State (z83) that can also be
 * replaced (MutableState implements it).
 */
package unnamed;

public interface wv1 extends z83 {
    void setValue(Object value);
}
