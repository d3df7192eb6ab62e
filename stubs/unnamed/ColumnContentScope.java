/*
 * Stand-in for Compose's ColumnScope: the receiver a Column's content gets (only passed along
 * here; its weight and align are WeightElement and the Column's own alignment).
 */
package unnamed;

public interface ColumnContentScope {
}
