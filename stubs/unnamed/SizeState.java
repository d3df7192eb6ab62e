/*
 * Stand-in for a state holding a measured size (a PackedSize) that drawing code reads.
 */
package unnamed;

public interface SizeState {
    Object get();
}
