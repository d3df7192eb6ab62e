/*
 * Stand-in for the height breakpoint set of androidx.window's WindowSizeClass: DEFAULT (0, 480,
 * 900 dp), the only one. SizeClass holds the values.
 */
package unnamed;

public enum HeightBreakpoints {
    DEFAULT
}
