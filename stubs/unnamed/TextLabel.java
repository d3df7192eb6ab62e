/*
 * Stand-in for Material3's Text in the form TabContent calls it (the copy whose parameters are
 * text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap,
 * maxLines, minLines and style); see TextComposables for the defaults bits.
 */
package unnamed;

public final class TextLabel {
    private TextLabel() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextLook style, ComposerImpl composer,
            int changed, int defaults) {
        TextComposables.emit(text, modifier, color, fontSize, null, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, style, composer, defaults | (1 << 6));
    }
}
