/*
 * Stand-in for Compose's MeasurePolicy under another name (a Box's policy, as ColorStyles returns
 * it).
 */
package unnamed;

public interface LayoutPolicy extends ColorSpec {
}
