/*
 * Stand-in for Compose's HorizontalPager showing one page at a time: the state's current page is
 * composed (under the key that key gives the page) filling the pager; pageContent gets the pager
 * scope (SCOPE) and the page number. The stand-in takes no swipes: the page changes through the state.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public final class Pagers {
    /** The PagerScope pageContent receives. */
    public static final Pagers SCOPE = new Pagers();
    private static final int PAGE_KEY = 1613244637;

    private Pagers() {
    }

    public static void horizontalPager(PageState state, Modifier modifier, ObjectAction key, Function4 pageContent, ComposerImpl composer) {
        int page = state.currentPage();
        Modifier outer = DrawModifiers.clip(modifier == null ? EmptyModifier.INSTANCE : modifier, ShapeSpec.RECTANGLE);
        WidgetNodes.box(composer, outer, Alignments.center, (BinaryAction) (c, flags) -> {
            ComposerImpl pagerComposer = (ComposerImpl) c;
            if (state.pageCount() > 0) {
                pagerComposer.startMovableGroup(PAGE_KEY, key.invoke(page));
                WidgetNodes.box(pagerComposer, FillModifiers.FILL_ELEMENT, Alignments.topStart,
                        (BinaryAction) (c2, flags2) -> pageContent.invoke(SCOPE, page, c2, 0));
                pagerComposer.end(false);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
