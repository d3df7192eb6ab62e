/*
 * The app's scenes (its navigation3 scene strategy): how the top of the visible back stack is
 * laid out. In a window at least 840 dp wide (an expanded width class) a list pane
 * ("...ListPane" metadata: the Studio list) is shown beside its detail ("...DetailPane": the
 * editor opened from it) or, with no detail open, beside the list pane's placeholder; otherwise
 * the top entry fills the scene alone. The metadata keys are the app's.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class EntryScene implements SceneContent {
    public static final String FULL_SCREEN = "dev.example.wallpapermoe.FullScreen";
    public static final String LIST_PANE = "dev.example.wallpapermoe.ListPane";
    public static final String DETAIL_PANE = "dev.example.wallpapermoe.DetailPane";
    /** The width of the list pane beside a detail, as Material's list-detail layout has it. */
    private static final float LIST_PANE_WIDTH = 360.0F;
    private static final int CONTENT_KEY = -1092384511;

    private final List<NavEntryItem> panes;
    private final List<NavEntryItem> previous;
    private final Function2 placeholder;
    private final Key key;
    private final ComposableWrapper content;

    private EntryScene(List<NavEntryItem> panes, List<NavEntryItem> previous, Function2 placeholder) {
        this.panes = panes;
        this.previous = previous;
        this.placeholder = placeholder;
        this.key = new Key(panes.size() + (placeholder != null ? 1 : 0), panes.get(0).contentKey);
        this.content = new ComposableWrapper(CONTENT_KEY, true, (BinaryAction) (composer, changed) -> {
            compose((ComposerImpl) composer);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The scene for the visible entries (bottom first) in a window of the size class. */
    public static EntryScene of(List<NavEntryItem> entries, SizeClass sizeClass) {
        int top = entries.size() - 1;
        NavEntryItem last = entries.get(top);
        if (sizeClass.minWidth >= 840.0F) {
            if (last.metadata.containsKey(DETAIL_PANE) && top > 0 && entries.get(top - 1).metadata.containsKey(LIST_PANE)) {
                return new EntryScene(List.of(entries.get(top - 1), last), new ArrayList<>(entries.subList(0, top)), null);
            }
            if (last.metadata.get(LIST_PANE) instanceof Function2) {
                return new EntryScene(Collections.singletonList(last), new ArrayList<>(entries.subList(0, top)),
                        (Function2) last.metadata.get(LIST_PANE));
            }
        }
        return new EntryScene(Collections.singletonList(last), new ArrayList<>(entries.subList(0, top)), null);
    }

    private void compose(ComposerImpl composer) {
        if (panes.size() == 1 && placeholder == null) {
            WidgetNodes.box(composer, FillModifiers.FILL_ELEMENT, Alignments.topStart, (c, flags) -> {
                panes.get(0).Content((ComposerImpl) c);
                return kotlin.Unit.INSTANCE;
            });
            return;
        }
        WidgetNodes.row(composer, FillModifiers.FILL_ELEMENT, Arrangements.TOP, Alignments.top, (c, flags) -> {
            ComposerImpl row = (ComposerImpl) c;
            WidgetNodes.box(row, SizeModifiers.width(FillModifiers.FILL_ELEMENT, LIST_PANE_WIDTH), Alignments.topStart, (c2, f2) -> {
                panes.get(0).Content((ComposerImpl) c2);
                return kotlin.Unit.INSTANCE;
            });
            WidgetNodes.box(row, new WeightElement(1.0F, true), Alignments.topStart, (c2, f2) -> {
                if (placeholder != null) {
                    placeholder.invoke(c2, 0);
                } else {
                    panes.get(1).Content((ComposerImpl) c2);
                }
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public List entries() {
        return panes;
    }

    @Override
    public Map metadata() {
        return panes.get(panes.size() - 1).metadata;
    }

    @Override
    public List previousEntries() {
        return previous;
    }

    @Override
    public ComposableWrapper content() {
        return content;
    }

    @Override
    public Object getKey() {
        return key;
    }

    /** A scene's key: how many panes it lays out and the first pane's content key. */
    public static final class Key implements SceneKey {
        public final int panes;
        public final Object contentKey;

        Key(int panes, Object contentKey) {
            this.panes = panes;
            this.contentKey = contentKey;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && ((Key) other).panes == panes && Objects.equals(((Key) other).contentKey, contentKey);
        }

        @Override
        public int hashCode() {
            return panes * 31 + Objects.hashCode(contentKey);
        }
    }
}
