/*
 * Stand-in for the app theme value under a letter name: b is the typography (the field's place in
 * Material3's theme holder: colour scheme, typography, shapes).
 */
package unnamed;

public final class AppThemeValue extends AppTheme {
    public final Typography b;

    public AppThemeValue(ColorScheme colors, Shapes shapes, Typography typography) {
        super(colors, shapes, typography);
        this.b = typography;
    }
}
