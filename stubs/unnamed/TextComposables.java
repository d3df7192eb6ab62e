/*
 * Stand-in for Material3's Text (over foundation's BasicText): a leaf layout node carrying Part 4's
 * TextElement. The style is the given one or LocalTextStyle's; the colour is the given one, else
 * the style's, else LocalContentColor's; font size, weight, letter spacing and line height given
 * here override the style's. TextUnit arguments are Compose's packed longs (sp only). Bits of
 * defaults mark arguments left at their defaults, numbered by Material3's 18 parameters (text 0,
 * modifier 1, color 2, fontSize 4, fontWeight 6, letterSpacing 8, textAlign 10, lineHeight 11,
 * overflow 12, softWrap 13, maxLines 14, minLines 15, style 17).
 */
package unnamed;

public final class TextComposables {
    /** TextOverflow.Ellipsis (Clip is 1, Visible 3). */
    public static final int OVERFLOW_ELLIPSIS = 2;

    private TextComposables() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, ComposerImpl composer,
            int changed, int changed1, int defaults) {
        emit(text, modifier, color, fontSize, fontWeight, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, style,
                composer, defaults);
    }

    /** Text with every argument resolved against its defaults (bits of defaults as above). */
    static void emit(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, TextLook style, ComposerImpl composer,
            int defaults) {
        TextStyle base = (defaults & (1 << 17)) != 0 || style == null
                ? (TextStyle) composer.consume(ContentLocals.textStyle) : style.style();
        long resolvedColor = (defaults & (1 << 2)) != 0 ? DrawModifiers.UNSPECIFIED : color;
        if (!DrawModifiers.isSpecified(resolvedColor)) {
            resolvedColor = DrawModifiers.isSpecified(base.color) ? base.color : ContentLocals.currentColor(composer);
        }
        TextElement element = new TextElement(text);
        element.color = resolvedColor;
        float size = (defaults & (1 << 4)) != 0 ? Float.NaN : spValue(fontSize);
        element.sizeSp = !Float.isNaN(size) ? size : !Float.isNaN(base.fontSize) ? base.fontSize : 14.0F;
        FontWeight weight = (defaults & (1 << 6)) != 0 || fontWeight == null ? base.fontWeight : fontWeight;
        element.weight = weight != null ? weight.weight : 400;
        float spacing = (defaults & (1 << 8)) != 0 ? Float.NaN : spValue(letterSpacing);
        if (Float.isNaN(spacing)) {
            spacing = base.letterSpacing;
        }
        element.letterSpacingEm = Float.isNaN(spacing) ? 0.0F : spacing / element.sizeSp;
        float height = (defaults & (1 << 11)) != 0 ? Float.NaN : spValue(lineHeight);
        element.lineHeightSp = !Float.isNaN(height) ? height : base.lineHeight;
        if ((defaults & (1 << 10)) == 0 && textAlign instanceof Integer) {
            int align = (Integer) textAlign;
            element.align = align == 3 ? TextElement.CENTER : align == 2 || align == 6 ? TextElement.END : TextElement.START;
        }
        element.ellipsis = (defaults & (1 << 12)) == 0 && overflow == OVERFLOW_ELLIPSIS;
        element.softWrap = (defaults & (1 << 13)) != 0 || softWrap;
        element.maxLines = (defaults & (1 << 14)) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        element.fontScale = ((ScreenDensity) composer.consume(UiLocals.density)).getFontScale();
        Modifier outer = (defaults & (1 << 1)) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        LayoutKt.Spacer(ModifierBase.chain(outer, element), composer, 0);
    }

    /** The sp value of a packed TextUnit, NaN unless it is in sp (TextUnitType.Sp). */
    static float spValue(long textUnit) {
        return (textUnit & 0xFF00000000L) == 0x100000000L ? Float.intBitsToFloat((int) textUnit) : Float.NaN;
    }
}
