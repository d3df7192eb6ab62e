/*
 * Stand-in for Compose's State<T> under a letter name: a value that can be read (MutableState
 * implements it through wv1).
 */
package unnamed;

public interface z83 {
    Object getValue();
}
