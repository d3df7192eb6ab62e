/*
 * Stand-in for Compose's MeasurePolicy under another name (a Column's policy).
 */
package unnamed;

public interface ColumnLayoutPolicy extends MeasurePolicy {
}
