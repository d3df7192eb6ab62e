/*
 * Stand-in for Compose's WindowInfo face under a letter name (the value of v00.o, cast through it to
 * WindowFocusInfo).
 */
package unnamed;

public interface WindowInfoBase {
}
