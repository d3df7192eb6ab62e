/*
 * Stand-in for the app theme's local under another holder name: the same key as ThemeLocals.localTheme.
 */
package unnamed;

public final class ThemeLocalKey {
    public static final ProvidedLocal localTheme = ThemeLocals.localTheme;

    private ThemeLocalKey() {
    }
}
