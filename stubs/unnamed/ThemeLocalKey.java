/*
 * Stand-in for the app theme's local under a letter name: the same key as ThemeLocals.localTheme.
 */
package unnamed;

public final class ThemeLocalKey {
    public static final ProvidedLocal b = ThemeLocals.localTheme;

    private ThemeLocalKey() {
    }
}
