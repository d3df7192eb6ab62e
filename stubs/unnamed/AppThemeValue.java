/*
 * Stand-in for the app theme value under another name; its typography (ThemeValues.typography) is
 * what ComposableLambdaHost reads from it.
 */
package unnamed;

public final class AppThemeValue extends AppTheme {
    public AppThemeValue(ColorScheme colors, Shapes shapes, Typography typography) {
        super(colors, shapes, typography);
    }
}
