/*
 * Stand-in for Compose's Alignment (and its one-dimensional faces) under another name.
 */
package unnamed;

public interface Alignment extends BoxAlignment {
}
