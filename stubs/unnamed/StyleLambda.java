/*
 * Stand-in for a theme style's scheme builder under the name ThemeSettings gives it: kind 1 to 9 is
 * the style (tonal spot, vibrant, expressive, spritz, rainbow, fruit salad, content, monochromatic,
 * fidelity), the kinds SchemeFactory builds. Nothing here builds a scheme from a theme style, and
 * SchemeFactory's colour-scheme library is out of the build, so invoke only says so.
 */
package unnamed;

public final class StyleLambda implements TernaryAction {
    public final byte kind;

    public StyleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object seed, Object isDark, Object contrastLevel) {
        throw new UnsupportedOperationException("no scheme builder for theme style " + kind);
    }
}
