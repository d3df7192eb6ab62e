/*
 * Combines fc1 and mw0 and adds a no-argument get.
 */
package unnamed;

public interface ValueProvider extends fc1, mw0 {
    Object get();
}
