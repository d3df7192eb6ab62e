/*
 * Stand-in for the app theme's local (MaterialTheme's colors, shapes and typography in one value),
 * under the two names the screens read it by. The app's theme composable (AppTheme.theme) provides
 * it; where nothing does, it is the baseline light theme (as MaterialTheme's locals default to).
 */
package unnamed;

public final class ThemeLocals {
    public static final ProvidedLocal localTheme = new ProvidedLocal(LocalKey.constant(AppTheme.LIGHT));
    public static final LocalKey LOCAL_THEME = localTheme;

    private ThemeLocals() {
    }
}
