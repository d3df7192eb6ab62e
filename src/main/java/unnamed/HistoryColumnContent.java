/*
 * Lazy-list contents of ComposableLambdaHost, by kind: 13 is the history list (case 6): one item
 * per image of history (newest first) over the app state appData, opening the viewer through onOpen.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class HistoryColumnContent implements OneArgCallback {
    public final byte kind;
    public Object history;
    public Object onOpen;
    public Object appData;

    public HistoryColumnContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 13) {
            throw new IllegalStateException("HistoryColumnContent kind " + kind);
        }
        List history = (List) this.history;
        ((LazyListContent) scope).items(history.size(), (Function1) index -> ((WallpaperImage) history.get((Integer) index)).id,
                (Function3) (index, composer, changed) -> {
                    HistoryScreen.item(history, (Integer) index, (AuthResult) appData, (OneArgCallback) onOpen, (ComposerImpl) composer);
                    return kotlin.Unit.INSTANCE;
                });
        return kotlin.Unit.INSTANCE;
    }
}
