/*
 * Stand-in for Compose's WindowInfo face under a letter name (the value of PlatformLocals.localWindowInfo, cast through it to
 * WindowFocusInfo).
 */
package unnamed;

public interface WindowInfoBase {
}
