/*
 * Stand-in for Material3's DropdownMenu and DropdownMenuItem. While expanded, the menu is a popup
 * (PopupLayer) under its anchor: a surface (surfaceContainer, 4 dp corners) holding a column padded
 * 8 dp top and bottom, as wide as its widest item within 112..280 dp, whose content gets the column
 * scope (RowContentScope.INSTANCE) and onSurface as content colour. Touching outside it calls onDismiss.
 * An item is a clickable row at least 48 dp high, padded 12 dp at the sides, its text in labelLarge.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuWidgets {
    private MenuWidgets() {
    }

    /**
     * The offset and properties arguments are ignored, and the menu appears without animation,
     * unlike Material3, which shifts the popup by offset, applies the popup properties and
     * animates scale and alpha on open and close.
     */
    public static void dropdownMenu(boolean expanded, Producer onDismiss, Modifier modifier, Object offset, Object properties,
            Function3 content, ComposerImpl composer, int changed) {
        composer.startReplaceGroup(-1813580582);
        if (expanded) {
            PopupLayer.popup(composer, onDismiss, (BinaryAction) (c, flags) -> {
                ComposerImpl popupComposer = (ComposerImpl) c;
                ThemeValues theme = ThemeValues.current(popupComposer);
                Modifier surface = DrawModifiers.clip(DrawModifiers.background(modifier == null ? EmptyModifier.INSTANCE : modifier,
                        theme.colors.surfaceContainer, theme.shapes.extraSmall), theme.shapes.extraSmall);
                Modifier padded = ModifierBase.chain(surface, new PaddingElement(0.0F, 8.0F, 0.0F, 8.0F));
                // The column does not scroll in this stub, unlike Material3's menu content, which
                // scrolls vertically when its items overflow.
                WidgetNodes.start(popupComposer, new MenuColumnPolicy(), padded);
                ContentLocals.provide(popupComposer, (BinaryAction) (c2, flags2) -> content.invoke(RowContentScope.INSTANCE, c2, 0),
                        ContentLocals.contentColor.provides(theme.colors.onSurface));
                popupComposer.end(true);
                return kotlin.Unit.INSTANCE;
            });
        }
        composer.end(false);
    }

    /** DropdownMenuItem(text, onClick, modifier, enabled): text is a composable (composer, changed) lambda. */
    public static void menuItem(Function2 text, Function0 onClick, Modifier modifier, boolean enabled, ComposerImpl composer) {
        ThemeValues theme = ThemeValues.current(composer);
        Modifier row = ClickElement.clickable(modifier == null ? EmptyModifier.INSTANCE : modifier, enabled, null, null, onClick);
        row = ModifierBase.chain(ModifierBase.chain(row, SizeModifiers.FILL_MAX_WIDTH), new SizeElement(112.0F, 48.0F, 280.0F, Float.NaN, false));
        row = ModifierBase.chain(row, new PaddingElement(12.0F, 0.0F, 12.0F, 0.0F));
        long color = enabled ? theme.colors.onSurface : ColorValues.withAlpha(theme.colors.onSurface, 0.38F);
        WidgetNodes.row(composer, row, Arrangements.TOP, Alignments.centerVertically, (BinaryAction) (c, flags) -> {
            ContentLocals.provide(composer, text, ContentLocals.contentColor.provides(color),
                    ContentLocals.textStyle.provides(theme.typography.labelLarge));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** IntrinsicSize.Max width (widest child, 112..280 dp), children stacked at that width. */
    private static final class MenuColumnPolicy implements MeasurePolicy {
        @Override
        public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
            int widest = 0;
            for (Object measurable : measurables) {
                widest = Math.max(widest, ((MeasurableItem) measurable).maxIntrinsicWidth(Constraints.INFINITY));
            }
            int width = Constraints.constrainWidth(constraints, Math.max(scope.toPx(112.0F), Math.min(widest, scope.toPx(280.0F))));
            MeasuredItem[] placeables = new MeasuredItem[measurables.size()];
            int height = 0;
            for (int index = 0; index < placeables.length; index++) {
                placeables[index] = ((MeasurableItem) measurables.get(index)).measure(Constraints.of(width, width, 0, Constraints.INFINITY));
                height += placeables[index].height;
            }
            return scope.layout(width, Constraints.constrainHeight(constraints, height), placement -> {
                int y = 0;
                for (MeasuredItem placeable : placeables) {
                    placement.place(placeable, 0, y);
                    y += placeable.height;
                }
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public int maxIntrinsicWidth(SizingScope scope, List measurables, int height) {
            int widest = 0;
            for (Object measurable : measurables) {
                widest = Math.max(widest, ((MeasurableItem) measurable).maxIntrinsicWidth(Constraints.INFINITY));
            }
            return widest;
        }

        @Override
        public int minIntrinsicWidth(SizingScope scope, List measurables, int height) {
            return maxIntrinsicWidth(scope, measurables, height);
        }

        @Override
        public int minIntrinsicHeight(SizingScope scope, List measurables, int width) {
            int height = 0;
            for (Object measurable : measurables) {
                height += ((MeasurableItem) measurable).minIntrinsicHeight(width);
            }
            return height;
        }

        @Override
        public int maxIntrinsicHeight(SizingScope scope, List measurables, int width) {
            int height = 0;
            for (Object measurable : measurables) {
                height += ((MeasurableItem) measurable).maxIntrinsicHeight(width);
            }
            return height;
        }
    }
}
