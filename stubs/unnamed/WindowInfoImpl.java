/*
 * Stand-in for Compose's WindowInfo as WorkUtils reads it: the window container's size in px, a
 * packed IntSize. WindowInfo (the LocalWindowInfo value) implements it.
 */
package unnamed;

public interface WindowInfoImpl {
    long getContainerSize();
}
