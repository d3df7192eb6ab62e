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
}
