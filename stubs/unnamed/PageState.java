/*
 * Stand-in for Compose's PagerState (DefaultPagerState): the current page (a state, so a change
 * recomposes what reads it) and the page count, read through the count function in
 * pageCountState. currentPage is kept inside 0..pageCount-1 while there are pages. SAVER saves the
 * current page and offset fraction and restores a state with a page count of 0 until its owner sets
 * the count function again (as Compose's PagerState.Saver does).
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class PageState {
    private static final Producer NO_PAGES = new Producer() {
        @Override
        public Object compute() {
            return 0;
        }
    };
    public static final AppStateHolder SAVER = new AppStateHolder(
            (TransformFunction) (scope, value) -> Arrays.asList(((PageState) value).currentPageState.getValue(), ((PageState) value).offsetFraction),
            (kotlin.jvm.functions.Function1<Object, Object>) saved -> new PageState(((Number) ((List) saved).get(0)).intValue(),
                    ((Number) ((List) saved).get(1)).floatValue(), NO_PAGES),
            (byte) 12);

    public final MutableState currentPageState;
    public final MutableState pageCountState;
    public final float offsetFraction;

    public PageState(int initialPage, float initialOffsetFraction, Producer pageCount) {
        this.currentPageState = new MutableState(initialPage);
        this.pageCountState = new MutableState(pageCount);
        this.offsetFraction = Math.max(-0.5F, Math.min(0.5F, initialOffsetFraction));
    }

    public int pageCount() {
        return ((Number) ((Producer) pageCountState.getValue()).compute()).intValue();
    }

    public int currentPage() {
        int page = ((Number) currentPageState.getValue()).intValue();
        int count = pageCount();
        return count > 0 ? Math.max(0, Math.min(page, count - 1)) : page;
    }

    /** scrollToPage without animation. */
    public void scrollToPage(int page) {
        currentPageState.setValue(page);
    }
}
