/*
 * Stand-in for Material3's Switch as list items use it (onCheckedChange null: the row around it is
 * the toggleable): a 52 x 32 dp track, primary when checked and surfaceContainerHigh with an
 * outline when not, and a thumb at the end it is switched to (24 dp, onPrimary, when checked;
 * 16 dp, outline, when not). enabled false draws it at 38% alpha.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Switches {
    private Switches() {
    }

    public static void indicator(boolean checked, boolean enabled, ComposerImpl composer) {
        ColorScheme colors = ThemeValues.current(composer).colors;
        long track = checked ? colors.primary : colors.surfaceContainerHigh;
        long thumb = checked ? colors.onPrimary : colors.outline;
        Modifier outer = SizeModifiers.size(EmptyModifier.INSTANCE, 52.0F, 32.0F);
        if (!enabled) {
            outer = DrawModifiers.alpha(outer, 0.38F);
        }
        Modifier trackModifier = DrawModifiers.background(outer, track, CornerShape.CIRCLE);
        if (!checked) {
            trackModifier = Decorations.border(trackModifier, 2.0F, new SolidFill(colors.outline), CornerShape.CIRCLE);
        }
        float thumbSize = checked ? 24.0F : 16.0F;
        WidgetNodes.box(composer, trackModifier, checked ? Alignments.centerEnd : Alignments.centerStart, (Function2) (c, flags) -> {
            LayoutKt.Spacer(DrawModifiers.background(SizeModifiers.size(LayoutHelpers.padding(EmptyModifier.INSTANCE,
                    (32.0F - thumbSize) / 2.0F), thumbSize, thumbSize), thumb, CornerShape.CIRCLE), composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
