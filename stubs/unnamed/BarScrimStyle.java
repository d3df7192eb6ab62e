/*
 * Stand-in for AndroidX SystemBarStyle: the scrim colour for a light (a) and a dark (b) theme, and
 * the test (c) that tells which one applies.
 */
package unnamed;

public final class BarScrimStyle {
    public int a;
    public int b;
    public NightModeDetector c;

    public int scrim(boolean dark) {
        return dark ? b : a;
    }
}
