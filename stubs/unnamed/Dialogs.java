/*
 * Stand-in for Material3's AlertDialog(onDismissRequest, confirmButton, dismissButton, title,
 * text) with text buttons: a popup layer (PopupLayer) over the whole window, dimmed, with the
 * dialog's surface in its centre (280..560 dp wide, 28 dp corners, 24 dp padding): the title, the
 * text (may be null), then the dismiss and confirm buttons at the end. Touching outside the
 * surface calls onDismissRequest.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Builds the alert from nested composables inside a popup: a dimmed full-window box, a centred
 * surface whose click handler does nothing, and a column holding the title, the optional text and
 * a button row.
 */
public final class Dialogs {
    /**
     * Gives the button row's free space to the left in left-to-right layouts and none in
     * right-to-left, so the buttons sit at the end either way.
     */
    private static final Function2 END = (free, direction) -> direction == LayoutDirection.Rtl ? 0 : free;

    private Dialogs() {
    }

    public static void alert(Function0 onDismissRequest, String title, String text, String confirmLabel, Function0 onConfirm,
            String dismissLabel, Function0 onDismiss, ComposerImpl composer) {
        PopupLayer.popup(composer, onDismissRequest, (Function2) (c, flags) -> {
            ComposerImpl dialog = (ComposerImpl) c;
            ThemeValues theme = ThemeValues.current(dialog);
            Modifier scrim = DrawModifiers.background(FillModifiers.FILL_ELEMENT, ColorValues.withAlpha(ColorValues.BLACK, 0.32F),
                    ShapeSpec.RECTANGLE);
            WidgetNodes.box(dialog, scrim, Alignments.center, (Function2) (c2, flags2) -> {
                CornerShape shape = new CornerShape(28.0F);
                Modifier surface = ClickElement.clickable(DrawModifiers.background(DrawModifiers.clip(
                        new SizeElement(280.0F, Float.NaN, 560.0F, Float.NaN, true), shape), theme.colors.surfaceContainerHigh, shape),
                        true, null, null, () -> kotlin.Unit.INSTANCE);
                WidgetNodes.column(dialog, ModifierBase.chain(surface, new PaddingElement(24.0F, 24.0F, 24.0F, 24.0F)),
                        Arrangements.spacedBy(16.0F), Alignments.start, (Function2) (c3, flags3) -> {
                            text(dialog, title, theme.colors.onSurface, TextStyle.of(24.0F, 32.0F, 400, 0.0F));
                            dialog.startReplaceGroup(text != null ? 1 : 2);
                            if (text != null) {
                                text(dialog, text, theme.colors.onSurfaceVariant, theme.typography.bodyMedium);
                            }
                            dialog.end(false);
                            WidgetNodes.row(dialog, SizeModifiers.FILL_MAX_WIDTH, new SpacedArrangement(8.0F, true, END),
                                    Alignments.centerVertically, (Function2) (c4, flags4) -> {
                                        button(dialog, dismissLabel, onDismiss, theme);
                                        button(dialog, confirmLabel, onConfirm, theme);
                                        return kotlin.Unit.INSTANCE;
                                    });
                            return kotlin.Unit.INSTANCE;
                        });
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A TextButton: its label in labelLarge and primary, 40 dp high, padded 12 dp at the sides. */
    private static void button(ComposerImpl composer, String label, Function0 onClick, ThemeValues theme) {
        Modifier button = ClickElement.clickable(new SizeElement(Float.NaN, 40.0F, Float.NaN, Float.NaN, true), true, null,
                SemanticRole.BUTTON, onClick);
        WidgetNodes.box(composer, ModifierBase.chain(button, new PaddingElement(12.0F, 0.0F, 12.0F, 0.0F)), Alignments.center,
                (Function2) (c, flags) -> {
                    text(composer, label, theme.colors.primary, theme.typography.labelLarge);
                    return kotlin.Unit.INSTANCE;
                });
    }

    private static void text(ComposerImpl composer, String text, long color, TextStyle style) {
        TextComposables.emit(text, EmptyModifier.INSTANCE, color, 0L, null, 0L, null, 0L, 1, true, 0, style, composer,
                1 << 4 | 1 << 6 | 1 << 8 | 1 << 10 | 1 << 11);
    }
}
