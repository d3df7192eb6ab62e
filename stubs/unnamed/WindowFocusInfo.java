/*
 * Stand-in for Compose's WindowInfo: whether the window has focus.
 */
package unnamed;

public interface WindowFocusInfo extends WindowInfoBase {
    boolean isWindowFocused();
}
