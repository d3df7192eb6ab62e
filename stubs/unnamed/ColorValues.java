/*
 * Stand-in for Compose's Color value class helpers: a colour is a packed long, sRGB colours hold
 * their ARGB int in the high 32 bits (Color(0xFF000000) = 0xFF00000000000000), and
 * Color.Unspecified is 16 (DrawModifiers.argb turns a colour back into an Android int).
 */
package unnamed;

public final class ColorValues {
    public static final long UNSPECIFIED = 16L;
    public static final long BLACK = of(0xFF000000);

    private ColorValues() {
    }

    public static long of(int argb) {
        return ((long) argb) << 32;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(long color, float alpha) {
        int argb = DrawModifiers.argb(color);
        int a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return of((a << 24) | (argb & 0x00FFFFFF));
    }

    /** first if specified, else second (Color.takeOrElse). */
    public static long orElse(long first, long second) {
        return first != UNSPECIFIED ? first : second;
    }
}
