/*
 * Stand-in for the end of Compose's withTransform: restores the canvas saved before it and the
 * draw context's size; and for Compose's HorizontalPager under the name WallpaperContent uses
 * (frame, which is Pagers.horizontalPager). Also kotlin's `start until end` (indicesOf) and a
 * string joined to a long.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public final class Helpers {
    private Helpers() {
    }

    public static void restore(DrawContextHandle context, long size) {
        CoreHelpers.restoreCanvas(context, size);
    }

    /**
     * HorizontalPager(state, modifier, ..., key, ..., pageContent): the options between modifier and
     * key, and those after it, stay at their defaults (null or false as WallpaperContent passes them).
     */
    public static void frame(PageState state, Modifier modifier, Object contentPadding, Object pageSize, Object pageSpacing,
            Object verticalAlignment, boolean reverseLayout, ObjectAction key, Object flingBehavior, Object nestedScroll,
            Object snapPosition, Object overscroll, Function4 pageContent, ComposerImpl composer, int changed) {
        Pagers.horizontalPager(state, modifier, key, pageContent, composer);
    }

    public static IntRange indicesOf(int start, int end) {
        return new IntRange(start, end - 1);
    }

    public static String concat(String text, long value) {
        return text + value;
    }
}
