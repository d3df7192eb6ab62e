/*
 * A layout measuring contract: measure turns measurables and packed constraints into a
 * LayoutResult, and the four intrinsic methods give a min or max width for a given height, or a
 * height for a given width.
 */
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    public abstract LayoutResult measure(LayoutScope scope, List measurables, long constraints);

    public abstract int maxIntrinsicWidth(SizingScope scope, List measurables, int height);

    public abstract int minIntrinsicHeight(SizingScope scope, List measurables, int width);

    public abstract int minIntrinsicWidth(SizingScope scope, List measurables, int height);

    public abstract int maxIntrinsicHeight(SizingScope scope, List measurables, int width);
}
