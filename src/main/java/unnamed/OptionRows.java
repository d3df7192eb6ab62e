/*
 * A column of selectable rows, one per item, its text the item's: the row of selected is marked
 * (the check icon and primary text); a click on a row gives its item to onClick.
 */
package unnamed;

import dev.talriren.wallpapermoe.R;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function2;

/**
 * Draws a full-width selectable group column with one radio-button row per item. A row is marked
 * when its item equals selected: its text takes the primary colour and a check icon follows it.
 * Clicking a row passes that row's item to onClick.
 */
final class OptionRows {
    private OptionRows() {
    }

    static void rows(ComposerImpl composer, List items, Object selected, Consumer<Object> onClick) {
        ThemeValues theme = ThemeValues.current(composer);
        WidgetNodes.column(composer, SelectionModifiers.selectableGroup(SizeModifiers.FILL_MAX_WIDTH), Arrangements.TOP, Alignments.start,
                (Function2) (c, flags) -> {
                    for (Object item : items) {
                        // Uses equals, so a null selected marks a null item, and every item equal
                        // to selected is marked.
                        boolean isSelected = Objects.equals(item, selected);
                        // Keyed by the item, so a row keeps its composition state when the list is
                        // reordered. It is closed by the end at the bottom of the loop.
                        composer.startMovableGroup(-1401512325, item);
                        Modifier row = PaddingHelpers.padding(ClickElement.selectable(SizeModifiers.FILL_MAX_WIDTH, isSelected, true, SemanticRole.RADIO_BUTTON,
                                () -> {
                                    onClick.accept(item);
                                    return kotlin.Unit.INSTANCE;
                                }), 16.0F, 12.0F);
                        WidgetNodes.row(composer, row, Arrangements.spacedBy(12.0F), Alignments.centerVertically, (Function2) (c2, f2) -> {
                            SharedUi.text(composer, String.valueOf(item), EmptyModifier.INSTANCE,
                                    isSelected ? theme.colors.primary : DrawModifiers.UNSPECIFIED, theme.typography.bodyLarge, 1);
                            // Uses a different group key for each branch, so the composer tells
                            // the row with an icon apart from the row without one.
                            composer.startReplaceGroup(isSelected ? 1 : 2);
                            if (isSelected) {
                                IconView.render(ResourceUi.painterResource(R.drawable.ic_check, 0, composer), null, SizeModifiers.ofSize(18.0F),
                                        theme.colors.primary, composer, 0, 0);
                            }
                            // Closes the replace group opened above. Starts and ends must balance
                            // or the composition breaks.
                            composer.end(false);
                            return kotlin.Unit.INSTANCE;
                        });
                        composer.end(false);
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }
}
