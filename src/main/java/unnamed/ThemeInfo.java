/*
 * The system theme setting as ThemeSettings.loadThemeSettings reads it: whether the colours come
 * from a wallpaper, the style's scheme builder (null for an unknown style) and when the setting was
 * applied.
 */
package unnamed;

public final class ThemeInfo {
    public boolean fromWallpaper;
    public TernaryAction style;
    public long appliedTimestamp;
}
