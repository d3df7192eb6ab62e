/*
 * Stand-in for Compose's MeasurePolicy under another name (a Column's policy).
 */
package unnamed;

public interface fw extends MeasurePolicy {
}
