/*
 * Stand-in for Compose's RowScope, also cast to for Column content (so it extends ColumnScope):
 * INSTANCE is the receiver a Row's or Column's content gets.
 */
package unnamed;

public interface RowContentScope extends ColumnContentScope {
    RowContentScope INSTANCE = new RowContentScope() {
    };
}
