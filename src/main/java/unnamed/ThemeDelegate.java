/*
 * Exposes a fixed SchemeColors value as a ThemeSource through its final field.
 */
package unnamed;

public final class ThemeDelegate implements ThemeSource {

    public final SchemeColors getColorScheme;

    public ThemeDelegate(SchemeColors colorScheme) {
        this.getColorScheme = colorScheme;
    }
}
