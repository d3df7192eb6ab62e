/*
 * Stand-in for Compose's Saver: turns a value into something a Bundle can hold. scope is the
 * SaverScope (the saveable entry asking).
 */
package unnamed;

public interface ValueSaver {
    Object save(Object scope, Object value);
}
