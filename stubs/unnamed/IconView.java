/*
 * Stand-in for Material3's Icon(painter, contentDescription, modifier, tint): a leaf layout node with
 * Part 4's ImageElement, sized by the painter (24 dp when it has no size of its own), fitted into
 * the node and tinted (tint defaults to LocalContentColor; Color.Unspecified draws it untinted).
 * Defaults bits: modifier 2, tint 3.
 */
package unnamed;

public final class IconView {
    private IconView() {
    }

    public static void render(Object painter, String contentDescription, Modifier modifier, long tint, ComposerImpl composer,
            int changed, int defaults) {
        ImageElement element = new ImageElement(painter);
        element.tint = (defaults & 8) != 0 ? ContentLocals.currentColor(composer) : tint;
        element.description = contentDescription;
        element.defaultSizeDp = 24.0F;
        Modifier outer = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        LayoutKt.Spacer(ModifierBase.chain(outer, element), composer, 0);
    }
}
