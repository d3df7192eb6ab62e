/*
 * Stand-in for Material3's Surface under another name: surface(shape, modifier, color, tonalElevation,
 * border, content, composer, changed) draws a box of color (0: the theme's surfaceContainer)
 * clipped to shape around content (a composable (composer, changed) lambda).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MaterialSurface {
    private MaterialSurface() {
    }

    public static void surface(ShapeSpec shape, Modifier modifier, long color, float tonalElevation, Object border, Function2 content,
            ComposerImpl composer, int changed) {
        long background = color == 0L ? ThemeValues.current(composer).colors.surfaceContainer : color;
        Modifier surface = DrawModifiers.background(DrawModifiers.clip(modifier == null ? EmptyModifier.INSTANCE : modifier, shape),
                background, shape);
        WidgetNodes.box(composer, surface, Alignments.topStart, content);
    }
}
