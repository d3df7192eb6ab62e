/*
 * Stand-in for Compose's Measurable (with IntrinsicMeasurable): something a policy can measure
 * under constraints, the parent data its modifier gave it, and its intrinsic sizes.
 */
package unnamed;

public interface MeasurableItem {
    MeasuredItem measure(long constraints);

    Object parentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
