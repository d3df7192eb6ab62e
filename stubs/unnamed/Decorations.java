/*
 * Stand-in for Compose's border and aspectRatio modifiers under one holder name.
 */
package unnamed;

public class Decorations {
    public static ModifierBase border(Modifier modifier, float width, SolidFill brush, ShapeSpec shape) {
        return ModifierBase.chain(modifier, new BorderElement(width, brush, shape));
    }

    public static ModifierBase aspectRatio(Modifier modifier, float ratio, boolean matchHeightFirst) {
        return ModifierBase.chain(modifier, new AspectRatioElement(ratio, matchHeightFirst));
    }

    /** The app's image card (TabContent's list variant): SharedUi.imageCard. */
    public static void imageCard(WallpaperImage image, java.io.File file, String label, boolean selected,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onAction, Modifier modifier, Object unused,
            ComposerImpl composer, int changed, int defaults) {
        SharedUi.imageCard(image, file, label, selected, onClick, onAction, modifier, unused, composer, changed, defaults);
    }
}
