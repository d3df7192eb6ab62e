/*
 * Stand-in for Compose's TextStyle: colour (packed, ColorValues.UNSPECIFIED when not set), font
 * size, line height and letter spacing in sp (NaN when not set) and font weight (null when not set).
 * merge lays a style over this one: each value the other style sets wins.
 */
package unnamed;

public class TextStyle implements TextLook {
    public static final TextStyle DEFAULT = new TextStyle(ColorValues.UNSPECIFIED, Float.NaN, null, Float.NaN, Float.NaN);

    public final long color;
    public final float fontSize;
    public final FontWeight fontWeight;
    public final float lineHeight;
    public final float letterSpacing;

    public TextStyle(long color, float fontSize, FontWeight fontWeight, float lineHeight, float letterSpacing) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
    }

    /** A theme style: size and line height in sp, weight, letter spacing in sp. */
    public static TextStyle of(float fontSize, float lineHeight, int weight, float letterSpacing) {
        return new TextStyle(ColorValues.UNSPECIFIED, fontSize, new FontWeight(weight), lineHeight, letterSpacing);
    }

    @Override
    public TextStyle style() {
        return this;
    }

    public TextStyle merge(TextStyle other) {
        if (other == null || other == DEFAULT) {
            return this;
        }
        return new TextStyle(ColorValues.orElse(other.color, color),
                Float.isNaN(other.fontSize) ? fontSize : other.fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                Float.isNaN(other.lineHeight) ? lineHeight : other.lineHeight,
                Float.isNaN(other.letterSpacing) ? letterSpacing : other.letterSpacing);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle style = (TextStyle) other;
        return style.color == color && Float.compare(style.fontSize, fontSize) == 0 && Float.compare(style.lineHeight, lineHeight) == 0
                && Float.compare(style.letterSpacing, letterSpacing) == 0 && java.util.Objects.equals(style.fontWeight, fontWeight);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, fontSize, fontWeight, lineHeight, letterSpacing);
    }

    @Override
    public String toString() {
        return "TextStyle(color=" + Long.toHexString(color) + ", fontSize=" + fontSize + ", fontWeight=" + fontWeight
                + ", lineHeight=" + lineHeight + ", letterSpacing=" + letterSpacing + ")";
    }
}
