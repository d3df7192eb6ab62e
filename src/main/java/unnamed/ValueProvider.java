/*
 * Combines ReadableProperty and mw0 and adds a no-argument get.
 */
package unnamed;

public interface ValueProvider extends ReadableProperty, mw0 {
    Object get();
}
