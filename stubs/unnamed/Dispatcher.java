/*
 * Stand-in name under which callers add an observer to a lifecycle (AndroidX Lifecycle.addObserver).
 */
package unnamed;

public interface Dispatcher {
    void add(Object observer);
}
