/*
 * Stand-in for Material3's ColorScheme: the roles the screens and widgets paint with, as Compose
 * Color longs. LIGHT and DARK are Material3's baseline schemes (lightColorScheme/darkColorScheme).
 */
package unnamed;

/**
 * Holds 18 of Material3's colour roles, each ARGB int passed through ColorValues.of in the order
 * of the constructor's array. Unlike Material3's ColorScheme, it has no secondary, tertiary,
 * onError or other roles. So contentColorFor matches only the roles held here, and gives
 * unspecified for error where Material3 gives onError.
 */
public final class ColorScheme implements SchemeColors {
    public static final ColorScheme LIGHT = new ColorScheme(new int[] {0xFF6750A4, 0xFFFFFFFF, 0xFFEADDFF, 0xFF21005D,
            0xFFE8DEF8, 0xFF1D192B, 0xFFFEF7FF, 0xFF1D1B20, 0xFFFEF7FF, 0xFF1D1B20, 0xFFE7E0EC, 0xFF49454F, 0xFF79747E,
            0xFFF3EDF7, 0xFFECE6F0, 0xFF322F35, 0xFFF5EFF7, 0xFFB3261E});
    public static final ColorScheme DARK = new ColorScheme(new int[] {0xFFD0BCFF, 0xFF381E72, 0xFF4F378B, 0xFFEADDFF,
            0xFF4A4458, 0xFFE8DEF8, 0xFF141218, 0xFFE6E0E9, 0xFF141218, 0xFFE6E0E9, 0xFF49454F, 0xFFCAC4D0, 0xFF938F99,
            0xFF211F26, 0xFF2B2930, 0xFFE6E0E9, 0xFF322F35, 0xFFF2B8B5});

    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long outline;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long inverseSurface;
    public final long inverseOnSurface;
    public final long error;

    private ColorScheme(int[] argb) {
        primary = ColorValues.of(argb[0]);
        onPrimary = ColorValues.of(argb[1]);
        primaryContainer = ColorValues.of(argb[2]);
        onPrimaryContainer = ColorValues.of(argb[3]);
        secondaryContainer = ColorValues.of(argb[4]);
        onSecondaryContainer = ColorValues.of(argb[5]);
        background = ColorValues.of(argb[6]);
        onBackground = ColorValues.of(argb[7]);
        surface = ColorValues.of(argb[8]);
        onSurface = ColorValues.of(argb[9]);
        surfaceVariant = ColorValues.of(argb[10]);
        onSurfaceVariant = ColorValues.of(argb[11]);
        outline = ColorValues.of(argb[12]);
        surfaceContainer = ColorValues.of(argb[13]);
        surfaceContainerHigh = ColorValues.of(argb[14]);
        inverseSurface = ColorValues.of(argb[15]);
        inverseOnSurface = ColorValues.of(argb[16]);
        error = ColorValues.of(argb[17]);
    }

    /** contentColorFor(background): the "on" role that goes with a container role, else unspecified. */
    public long contentColorFor(long background) {
        if (background == primary) {
            return onPrimary;
        } else if (background == primaryContainer) {
            return onPrimaryContainer;
        } else if (background == secondaryContainer) {
            return onSecondaryContainer;
        } else if (background == this.background) {
            return onBackground;
        } else if (background == surfaceVariant) {
            return onSurfaceVariant;
        } else if (background == inverseSurface) {
            return inverseOnSurface;
        } else if (background == surface || background == surfaceContainer || background == surfaceContainerHigh) {
            return onSurface;
        }
        return ColorValues.UNSPECIFIED;
    }
}
