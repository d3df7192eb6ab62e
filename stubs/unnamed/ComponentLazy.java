/*
 * Stand-in for Compose's WindowInsets as measuring code reads them: each side in pixels.
 */
package unnamed;

public interface ComponentLazy {
    int getTop(MeasureScope scope);

    int getBottom(MeasureScope scope);

    int getLeft(MeasureScope scope, LayoutDirection direction);

    int getRight(MeasureScope scope, LayoutDirection direction);
}
