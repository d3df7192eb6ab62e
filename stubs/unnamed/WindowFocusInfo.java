/*
 * Stand-in for Compose's WindowInfo under another letter name: b() is isWindowFocused.
 */
package unnamed;

public interface WindowFocusInfo extends WindowInfoBase {
    boolean b();
}
