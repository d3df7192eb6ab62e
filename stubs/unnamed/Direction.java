/*
 * Stand-in for Compose's LayoutDirection under the name alignments, insets and the layout nodes
 * use: left-to-right or right-to-left.
 */
package unnamed;

public enum Direction {
    Ltr,
    Rtl
}
