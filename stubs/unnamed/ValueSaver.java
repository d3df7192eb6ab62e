/*
 * Stand-in for Compose's Saver: turns a value into something a Bundle can hold (save; scope is the
 * SaverScope, the saveable entry asking) and back (restore).
 */
package unnamed;

public interface ValueSaver {
    Object save(Object scope, Object value);

    Object restore(Object saved);
}
