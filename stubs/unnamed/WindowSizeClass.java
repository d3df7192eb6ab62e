/*
 * Stand-in for androidx.window's WindowSizeClass under its own name: SizeClass holds the code and
 * implements this. DEFAULT_CLASS is the companion marker SizeClass.marker.
 */
package unnamed;

public interface WindowSizeClass {
    int DEFAULT_CLASS = 0;
}
