/*
 * Stand-in for Material3's Text as ComposableLambdaHost calls it, in TextLabel.text's form.
 */
package unnamed;

public final class MaterialText {
    private MaterialText() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextLook style, ComposerImpl composer,
            int changed, int defaults) {
        TextLabel.text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, defaults);
    }
}
