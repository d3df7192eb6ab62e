/*
 * The app's own composables under a merged letter name (rows, sections and screen parts of the
 * running version's UI): static functions, each screen owner appends the ones its screen calls.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AppComposables {
    private AppComposables() {
    }

    /** An empty state: the icon iconRes over text, centred in modifier (ComposableLambdaHost case 0). */
    public static void emptyState(int iconRes, String text, Modifier modifier, ComposerImpl composer, int changed, int defaults) {
        FavoritesScreen.emptyState(iconRes, text, modifier, composer);
    }

    /** The favorites as cards (ComposableLambdaHost case 0). */
    public static void favoriteCards(List favorites, ImageStore imageStore, Function1 onToggleFavorite, OneArgCallback onImageClick, Modifier modifier,
            ComposerImpl composer, int changed) {
        FavoritesScreen.cards(favorites, imageStore, onToggleFavorite, onImageClick, modifier, composer);
    }

    /** A loading state (ComposableLambdaHost case 5): SharedUi.loading. */
    public static void y(int changed, ComposerImpl composer) {
        SharedUi.loading(composer);
    }

    /** A failed load with "Try again" (ComposableLambdaHost case 5): SharedUi.error. */
    public static void error(String message, Function0 onRetry, ComposerImpl composer, int changed) {
        SharedUi.error(message, onRetry, composer);
    }

    /**
     * A switch row (the screen settings' "Same as home screen", case 2, and ComposeLambda's
     * variant 0): SettingsRows.switchRow.
     */
    public static void switchRow(int changed, kotlin.jvm.functions.Function1 onCheckedChange, ComposerImpl composer, ShapeSpec shape, String label,
            String supporting, boolean checked) {
        SettingsRows.switchRow(label, supporting, checked, true, onCheckedChange, shape, composer);
    }

    /** A row that onClick selects (ComposeLambda's other variant): SettingsRows.radioRow; defaults is not used. */
    public static void actionRow(String label, boolean selected, kotlin.jvm.functions.Function0 onClick, ShapeSpec shape, String supporting,
            ComposerImpl composer, int changed, int defaults) {
        SettingsRows.radioRow(label, supporting, selected, onClick, shape, composer);
    }

    /** The shape of row index of count in a segmented group (case 2): SettingsRows.segmentShape. */
    public static ShapeSpec segmentShape(int index, int count, ComposerImpl composer, int changed) {
        return SettingsRows.segmentShape(index, count);
    }

    /** A choice row that opens a menu of options (case 2's "Change wallpaper"): SettingsRows.choiceRow. */
    public static void choiceRow(String label, List options, Object selected, OneArgCallback onSelect, ShapeSpec shape, kotlin.jvm.functions.Function3 labelOf,
            ComposerImpl composer, int changed) {
        SettingsRows.choiceRow(label, options, selected, onSelect, shape, labelOf, composer);
    }

    /** The screen settings' content width (case 2): as wide as it may be, at most 640 dp. */
    public static ModifierBase settingsWidth(Modifier modifier) {
        return ModifierBase.chain(ModifierBase.chain(modifier, new SizeElement(Float.NaN, Float.NaN, 640.0F, Float.NaN, true)),
                SizeModifiers.FILL_MAX_WIDTH);
    }

    /** The history's lazy column (case 6): HistoryScreen.column. */
    public static void x(OneArgCallback content, ComposerImpl composer, int changed) {
        HistoryScreen.column(content, composer);
    }
}
