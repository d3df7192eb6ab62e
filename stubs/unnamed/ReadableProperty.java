/*
 * Stand-in for kotlin's KProperty as ValueProvider extends it; it adds nothing.
 */
package unnamed;

public interface ReadableProperty {
}
