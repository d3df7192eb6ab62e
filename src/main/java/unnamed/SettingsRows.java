/*
 * The rows the settings screens are made of (Material3 list items in segmented groups): a section
 * header, a switch row, a choice row that opens a menu of options, a slider row, a text field row,
 * a radio row, and the top bar with a back button. Rows of a group are 2 dp apart; segmentShape
 * rounds the outer corners of the group's first and last row (16 dp) and keeps the inner ones small
 * (4 dp).
 */
package unnamed;

import dev.talriren.wallpapermoe.R;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class SettingsRows {
    private static final float OUTER = 16.0F;
    private static final float INNER = 4.0F;

    private SettingsRows() {
    }

    /** remember { init() } without keys. */
    static Object remember(ComposerImpl c, Function0 init) {
        Object remembered = c.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = init.invoke();
            c.updateRememberedValue(remembered);
        }
        return remembered;
    }

    /** The shape of row index of count rows in a group. */
    static CornerShape segmentShape(int index, int count) {
        float top = index == 0 ? OUTER : INNER;
        float bottom = index == count - 1 ? OUTER : INNER;
        return new CornerShape(top, top, bottom, bottom);
    }

    /** A column of rows 2 dp apart, as wide as it may be. */
    static void group(ComposerImpl c, Function2 rows) {
        WidgetNodes.column(c, SizeModifiers.FILL_MAX_WIDTH, Arrangements.spacedBy(2.0F), Alignments.start, rows);
    }

    /** A section title: titleSmall in primary, padded like a list's subheader. */
    static void header(String text, ComposerImpl c) {
        ThemeValues theme = ThemeValues.current(c);
        SharedUi.text(c, text, SemanticsModifiers.semantics(PaddingHelpers.paddingWithDefaults(EmptyModifier.INSTANCE, 16.0F, 8.0F, 16.0F, 4.0F, 0), false, config -> {
            ((SemanticsConfig) config).heading = true;
            return Unit.INSTANCE;
        }), theme.colors.primary, theme.typography.titleSmall, 0);
    }

    /** Supporting text under a group (bodySmall, onSurfaceVariant). */
    static void note(String text, ComposerImpl c) {
        ThemeValues theme = ThemeValues.current(c);
        SharedUi.text(c, text, PaddingHelpers.padding(EmptyModifier.INSTANCE, 16.0F, 4.0F), theme.colors.onSurfaceVariant, theme.typography.bodySmall, 0);
    }

    /**
     * A list item: on surfaceContainer in shape, at least 56 dp high (72 with supporting text),
     * label (bodyLarge) over supporting (bodyMedium, onSurfaceVariant, may be null), trailing
     * content at the end; interaction carries its click, selection or toggle.
     */
    static void item(Modifier interaction, ShapeSpec shape, String label, String supporting, boolean enabled, Function2 trailing,
            ComposerImpl c) {
        ThemeValues theme = ThemeValues.current(c);
        float minHeight = supporting == null ? 56.0F : 72.0F;
        Modifier row = ModifierBase.chain(DrawModifiers.clip(DrawModifiers.background(SizeModifiers.FILL_MAX_WIDTH,
                theme.colors.surfaceContainer, shape), shape), new SizeElement(Float.NaN, minHeight, Float.NaN, Float.NaN, true));
        row = ModifierBase.chain(ModifierBase.chain(row, interaction), new PaddingElement(16.0F, 8.0F, 16.0F, 8.0F));
        long labelColor = enabled ? theme.colors.onSurface : ColorValues.withAlpha(theme.colors.onSurface, 0.38F);
        long supportingColor = enabled ? theme.colors.onSurfaceVariant : ColorValues.withAlpha(theme.colors.onSurface, 0.38F);
        WidgetNodes.row(c, row, Arrangements.spacedBy(16.0F), Alignments.centerVertically, (Function2) (c1, f1) -> {
            WidgetNodes.column(c, new WeightElement(1.0F, true), Arrangements.TOP, Alignments.start, (Function2) (c2, f2) -> {
                SharedUi.text(c, label, EmptyModifier.INSTANCE, labelColor, theme.typography.bodyLarge, 0);
                c.startReplaceGroup(supporting != null ? 1 : 2);
                if (supporting != null) {
                    SharedUi.text(c, supporting, EmptyModifier.INSTANCE, supportingColor, theme.typography.bodyMedium, 0);
                }
                c.end(false);
                return Unit.INSTANCE;
            });
            c.startReplaceGroup(trailing != null ? 3 : 4);
            if (trailing != null) {
                trailing.invoke(c, 0);
            }
            c.end(false);
            return Unit.INSTANCE;
        });
    }

    /** A switch row: the whole row toggles (role Switch); onCheckedChange gets the new Boolean. */
    static void switchRow(String label, String supporting, boolean checked, boolean enabled, Function1 onCheckedChange, ShapeSpec shape,
            ComposerImpl c) {
        Modifier toggle = ClickElement.toggleable(EmptyModifier.INSTANCE, checked, enabled, SemanticRole.SWITCH, onCheckedChange);
        item(toggle, shape, label, supporting, enabled, (Function2) (c1, f1) -> {
            Switches.indicator(checked, enabled, c);
            return Unit.INSTANCE;
        }, c);
    }

    /** A radio row: selectable (role RadioButton), with the check icon while selected. */
    static void radioRow(String label, String supporting, boolean selected, Function0 onClick, ShapeSpec shape, ComposerImpl c) {
        Modifier select = ClickElement.selectable(EmptyModifier.INSTANCE, selected, true, SemanticRole.RADIO_BUTTON, onClick);
        item(select, shape, label, supporting, true, (Function2) (c1, f1) -> {
            c.startReplaceGroup(selected ? 1 : 2);
            if (selected) {
                IconView.render(ResourceUi.painterResource(dev.talriren.wallpapermoe.R.drawable.ic_check, 0, c), null, null,
                        ThemeValues.current(c).colors.primary, c, 0, 4);
            }
            c.end(false);
            return Unit.INSTANCE;
        }, c);
    }

    /**
     * A choice row: shows the selected option's label (labelOf: (option, composer, changed) ->
     * String) under label; a tap opens a menu of every option, and picking one calls onSelect
     * with it and closes the menu.
     */
    static void choiceRow(String label, List options, Object selected, Function1 onSelect, ShapeSpec shape, Function3 labelOf,
            ComposerImpl c) {
        MutableState expanded = (MutableState) remember(c, () -> new MutableState(Boolean.FALSE));
        String current = selected == null ? null : (String) labelOf.invoke(selected, c, 0);
        Modifier open = ClickElement.clickable(EmptyModifier.INSTANCE, true, null, SemanticRole.DROPDOWN_LIST, () -> {
            expanded.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        });
        WidgetNodes.box(c, SizeModifiers.FILL_MAX_WIDTH, Alignments.topStart, (Function2) (c1, f1) -> {
            item(open, shape, label, current, true, null, c);
            MenuWidgets.dropdownMenu((Boolean) expanded.getValue(), new Producer() {
                @Override
                public Object invoke() {
                    expanded.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            }, null, null, null, (Function3) (scope, c2, f2) -> {
                // The menu is a popup: a composition of its own, with its own composer.
                ComposerImpl menu = (ComposerImpl) c2;
                for (Object option : options) {
                    menu.startMovableGroup(-1870365371, option);
                    String text = (String) labelOf.invoke(option, menu, 0);
                    MenuWidgets.menuItem((Function2) (c3, f3) -> {
                        SharedUi.text((ComposerImpl) c3, text, EmptyModifier.INSTANCE, DrawModifiers.UNSPECIFIED, null, 1);
                        return Unit.INSTANCE;
                    }, () -> {
                        expanded.setValue(Boolean.FALSE);
                        onSelect.invoke(option);
                        return Unit.INSTANCE;
                    }, EmptyModifier.INSTANCE, true, menu);
                    menu.end(false);
                }
                return Unit.INSTANCE;
            }, c, 0);
            return Unit.INSTANCE;
        });
    }

    /**
     * A slider row: label and the value's text (valueText) over a stepped slider over start..end
     * (steps inner positions); onChange gets the picked Float.
     */
    static void sliderRow(String label, String valueText, float value, float start, float end, int steps, Function1 onChange,
            ShapeSpec shape, ComposerImpl c) {
        ThemeValues theme = ThemeValues.current(c);
        Modifier box = ModifierBase.chain(DrawModifiers.clip(DrawModifiers.background(SizeModifiers.FILL_MAX_WIDTH,
                theme.colors.surfaceContainer, shape), shape), new PaddingElement(16.0F, 12.0F, 16.0F, 8.0F));
        WidgetNodes.column(c, box, Arrangements.spacedBy(4.0F), Alignments.start, (Function2) (c1, f1) -> {
            WidgetNodes.row(c, SizeModifiers.FILL_MAX_WIDTH, Arrangements.spacedBy(16.0F), Alignments.centerVertically,
                    (Function2) (c2, f2) -> {
                        SharedUi.text(c, label, new WeightElement(1.0F, true), theme.colors.onSurface, theme.typography.bodyLarge, 1);
                        SharedUi.text(c, valueText, EmptyModifier.INSTANCE, theme.colors.onSurfaceVariant, theme.typography.labelLarge, 1);
                        return Unit.INSTANCE;
                    });
            Sliders.slider(value, onChange, start, end, steps, label + " " + valueText, EmptyModifier.INSTANCE, true, c);
            return Unit.INSTANCE;
        });
    }

    /**
     * A text field row: a one-line field labelled label showing value; onChange gets each edit's
     * String.
     */
    static void fieldRow(String label, String value, Function1 onChange, ShapeSpec shape, ComposerImpl c) {
        ThemeValues theme = ThemeValues.current(c);
        Modifier box = ModifierBase.chain(DrawModifiers.clip(DrawModifiers.background(SizeModifiers.FILL_MAX_WIDTH,
                theme.colors.surfaceContainer, shape), shape), new PaddingElement(16.0F, 8.0F, 16.0F, 8.0F));
        WidgetNodes.box(c, box, Alignments.topStart, (Function2) (c1, f1) -> {
            TextFields.outlined(value, onChange, label, SizeModifiers.FILL_MAX_WIDTH, c);
            return Unit.INSTANCE;
        });
    }

    /** A small top app bar: a back button (onBack) and the title (titleLarge), 64 dp high. */
    static void topBar(String title, Function0 onBack, ComposerImpl c) {
        ThemeValues theme = ThemeValues.current(c);
        Modifier bar = ModifierBase.chain(DrawModifiers.background(SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 64.0F),
                theme.colors.surface, ShapeSpec.RECTANGLE), new PaddingElement(4.0F, 0.0F, 16.0F, 0.0F));
        WidgetNodes.row(c, bar, Arrangements.spacedBy(4.0F), Alignments.centerVertically, (Function2) (c1, f1) -> {
            ActionWidgets.iconButton(onBack, EmptyModifier.INSTANCE, true, (Function2) (c2, f2) -> {
                IconView.render(new BackArrow(), ComposeStrings.getString(R.string.action_back, c), null, 0L, c, 0, 12);
                return Unit.INSTANCE;
            }, c);
            SharedUi.text(c, title, SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, config -> {
                ((SemanticsConfig) config).heading = true;
                return Unit.INSTANCE;
            }), theme.colors.onSurface, theme.typography.titleLarge, 1);
            return Unit.INSTANCE;
        });
    }

    /** The back arrow (Icons.AutoMirrored.Filled.ArrowBack's outline) drawn in the current tint. */
    static final class BackArrow extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BackArrow() {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.SQUARE);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float unit = bounds.width() / 24.0F;
            paint.setStrokeWidth(2.0F * unit);
            Path path = new Path();
            path.moveTo(bounds.left + 20.0F * unit, bounds.top + 12.0F * unit);
            path.lineTo(bounds.left + 5.0F * unit, bounds.top + 12.0F * unit);
            path.moveTo(bounds.left + 11.0F * unit, bounds.top + 6.0F * unit);
            path.lineTo(bounds.left + 5.0F * unit, bounds.top + 12.0F * unit);
            path.lineTo(bounds.left + 11.0F * unit, bounds.top + 18.0F * unit);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        @SuppressWarnings("deprecation")
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
