/*
 * Stand-in for Compose's MeasurePolicy under another name (what a Box's policy is read as).
 */
package unnamed;

public interface BoxLayoutPolicy extends MeasurePolicy {
}
