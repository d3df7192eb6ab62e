/*
 * Stand-in for Material3's Slider with steps: the range start..end in steps + 1 equal parts, drawn
 * as a 16 dp track, primary up to the value and secondaryContainer after it, with a 4 x 44 dp
 * handle at the value. The stand-in's host delivers taps, not drags: the track is made of one
 * clickable cell per position, and a tap on a cell sets the value of that position
 * (onValueChange gets the Float). Its semantics carry the value as the state description.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Sliders {
    private Sliders() {
    }

    /** The value of position index of a slider over start..end with steps inner positions. */
    public static float valueAt(int index, float start, float end, int steps) {
        return start + (end - start) * index / (steps + 1);
    }

    /** The position of value (rounded to the nearest) on a slider over start..end with steps inner positions. */
    public static int indexOf(float value, float start, float end, int steps) {
        int index = Math.round((value - start) / (end - start) * (steps + 1));
        return Math.max(0, Math.min(steps + 1, index));
    }

    public static void slider(float value, Function1 onValueChange, float start, float end, int steps, String stateDescription,
            Modifier modifier, boolean enabled, ComposerImpl composer) {
        ColorScheme colors = ThemeValues.current(composer).colors;
        int selected = indexOf(value, start, end, steps);
        Modifier outer = SemanticsModifiers.semantics(SizeModifiers.height(ModifierBase.chain(modifier == null ? EmptyModifier.INSTANCE
                : modifier, SizeModifiers.FILL_MAX_WIDTH), 44.0F), false, config -> {
                    ((SemanticsConfig) config).stateDescription = stateDescription;
                    return kotlin.Unit.INSTANCE;
                });
        if (!enabled) {
            outer = DrawModifiers.alpha(outer, 0.38F);
        }
        WidgetNodes.row(composer, outer, Arrangements.TOP, Alignments.centerVertically, (Function2) (c, flags) -> {
            for (int index = 0; index <= steps + 1; index++) {
                int position = index;
                composer.startMovableGroup(-1424392040, position);
                float cellValue = valueAt(position, start, end, steps);
                Modifier cell = ClickElement.clickable(SizeModifiers.height(new WeightElement(1.0F, true), 44.0F), enabled,
                        null, null, () -> {
                            onValueChange.invoke(cellValue);
                            return kotlin.Unit.INSTANCE;
                        });
                WidgetNodes.box(composer, cell, Alignments.center, (Function2) (c2, flags2) -> {
                    if (position == selected) {
                        LayoutKt.Spacer(DrawModifiers.background(SizeModifiers.size(EmptyModifier.INSTANCE, 4.0F, 44.0F), colors.primary,
                                CornerShape.CIRCLE), composer, 0);
                    } else {
                        LayoutKt.Spacer(DrawModifiers.background(SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 16.0F),
                                position < selected ? colors.primary : colors.secondaryContainer, ShapeSpec.RECTANGLE), composer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                });
                composer.end(false);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
