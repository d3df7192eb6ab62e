/*
 * Stand-in for the window an insets value was read from.
 */
package unnamed;

public interface WindowSource {
}
