/*
 * Stand-in for AndroidX SystemBarStyle: the scrim colour for a light and a dark theme, and
 * the test that tells which one applies.
 */
package unnamed;

public final class BarScrimStyle {
    public int lightScrim;
    public int darkScrim;
    public NightModeDetector detectDarkMode;

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
