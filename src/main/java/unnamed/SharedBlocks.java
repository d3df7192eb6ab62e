/*
 * The navigation screen's composable singletons: listPlaceholder is what a list pane shows beside
 * it while no detail is open (an empty pane filling its place).
 */
package unnamed;

public final class SharedBlocks {
    public static final ComposableBlock listPlaceholder = new ComposableBlock(-1557126016, false, (BinaryAction) (composer, changed) -> {
        WidgetNodes.box((ComposerImpl) composer, FillModifiers.FILL_ELEMENT, Alignments.center, null);
        return kotlin.Unit.INSTANCE;
    });

    private SharedBlocks() {
    }
}
