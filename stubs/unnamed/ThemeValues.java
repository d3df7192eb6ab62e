/*
 * Stand-in for Material3's MaterialTheme values (colour scheme, shapes, typography) as the app's
 * theme local holds them (ThemeLocals.localTheme). The screens cast the one value to ThemeValues,
 * AppTheme or AppThemeValue; instances are AppThemeValue, which extends the other two.
 */
package unnamed;

public class ThemeValues {
    public final ColorScheme colors;
    public final Shapes shapes;
    public final Typography typography;

    public ThemeValues(ColorScheme colors, Shapes shapes, Typography typography) {
        this.colors = colors;
        this.shapes = shapes;
        this.typography = typography;
    }

    /** The theme in effect (MaterialTheme.colorScheme / shapes / typography read through one value). */
    public static ThemeValues current(ComposerImpl composer) {
        return (ThemeValues) composer.consume(ThemeLocals.localTheme);
    }
}
