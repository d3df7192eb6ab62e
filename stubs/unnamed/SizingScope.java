/*
 * Stand-in for Compose's IntrinsicMeasureScope: the density and the layout direction that
 * intrinsic size queries run under.
 */
package unnamed;

public interface SizingScope extends MeasureScope {
    Direction getLayoutDirection();
}
