/*
 * Stand-in for Compose's WindowInfo under another letter name: b() is isWindowFocused.
 */
package unnamed;

public interface ki1 extends ov3 {
    boolean b();
}
