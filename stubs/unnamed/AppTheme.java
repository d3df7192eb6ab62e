/*
 * Stand-in for the app's theme composable and its values: Material3's baseline light and dark
 * schemes with the baseline shapes and type scale. theme(darkTheme, content) provides the theme
 * local, the body text style (bodyLarge) and the content colour (onBackground) to its content;
 * darkTheme defaults to the system's night mode. LIGHT is also the theme local's default, so text
 * stays readable where nothing provides a theme.
 */
package unnamed;

import android.content.res.Configuration;

import kotlin.jvm.functions.Function2;

public class AppTheme extends ThemeValues {
    public static final AppThemeValue LIGHT = new AppThemeValue(ColorScheme.LIGHT, new Shapes(), new Typography());
    public static final AppThemeValue DARK = new AppThemeValue(ColorScheme.DARK, LIGHT.shapes, LIGHT.typography);

    public AppTheme(ColorScheme colors, Shapes shapes, Typography typography) {
        super(colors, shapes, typography);
    }

    /** The theme composable: (darkTheme = isSystemInDarkTheme(), content); bit 0 of defaults marks darkTheme unset. */
    public static void theme(boolean darkTheme, Function2 content, ComposerImpl composer, int changed, int defaults) {
        composer.startRestartGroup(-1547371291);
        boolean dark = (defaults & 1) != 0 ? isSystemInDarkTheme(composer) : darkTheme;
        AppThemeValue theme = dark ? DARK : LIGHT;
        ContentLocals.provide(composer, content, ThemeLocals.localTheme.provides(theme),
                ContentLocals.textStyle.provides(theme.typography.bodyLarge),
                ContentLocals.contentColor.provides(theme.colors.onBackground));
        composer.endRestartGroup();
    }

    public static boolean isSystemInDarkTheme(ComposerImpl composer) {
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals.LocalConfiguration);
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
