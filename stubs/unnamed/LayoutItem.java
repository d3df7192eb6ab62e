/*
 * Stand-in for Compose's Placeable as the placement lambdas name it: a measured item.
 */
package unnamed;

public abstract class LayoutItem extends MeasuredItem {
}
