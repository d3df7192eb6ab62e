/*
 * Stand-in for the width breakpoint sets of androidx.window's WindowSizeClass: DEFAULT (0, 600,
 * 840 dp) and EXTENDED (also 1200 and 1600 dp). SizeClass holds the values.
 */
package unnamed;

public enum WidthBreakpoints {
    DEFAULT, EXTENDED
}
