/*
 * Stand-in for Compose's MeasurePolicy under another name (a Row's policy).
 */
package unnamed;

public interface RowPolicy extends MeasurePolicy {
}
