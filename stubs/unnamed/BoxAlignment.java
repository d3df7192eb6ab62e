/*
 * Stand-in for Compose's Alignment (two-dimensional): the offset of a child in its parent. Sizes
 * and the result pack x (width) in the high and y (height) in the low 32 bits.
 */
package unnamed;

public interface BoxAlignment {
    long align(long size, long space, Direction direction);
}
