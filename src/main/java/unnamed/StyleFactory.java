/*
 * Builds a StyleInfo from five colors, replacing each one whose bit is set in $changed with a
 * resolved color token. The edge pair is written twice, so the inner edges always equal the outer
 * ones. The static block calls initDimension once, when the class loads.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class StyleFactory {
    static {
        StringUtils.initDimension(12f, 2);
    }

    /**
     * Creates a style from the given colors. Each set bit in {@code $changed} replaces the
     * matching color with a color token.
     *
     * @return A configured [StyleInfo] instance.
     */
    public static StyleInfo createStyle(long dragged_content_color, long suitable_color, long colorSuitable, long edgeColor, long edgeColorDragging, Composer $composer, int $changed) {
        // Bits map as follows: 1 sets the content color, 4 the base, 8 the active, 16 the edge and
        // 32 the active edge. For example, $changed = 17 replaces only the content and edge
        // colors.
        if (($changed & 1) != 0) {

            dragged_content_color = ColorTokens.resolve(31, $composer);
        }
        if (($changed & 4) != 0) {

            suitable_color = ColorTokens.resolve(14, $composer);
        }
        if (($changed & 8) != 0) {

            colorSuitable = ColorTokens.resolve(18, $composer);
        }
        if (($changed & 16) != 0) {

            edgeColor = ColorTokens.resolve(14, $composer);
        }
        if (($changed & 32) != 0) {

            edgeColorDragging = ColorTokens.resolve(18, $composer);
        }
        StyleInfo spec = new StyleInfo();
        spec.baseColor = suitable_color;
        spec.activeColor = colorSuitable;
        spec.edgeColor = edgeColor;
        spec.activeEdgeColor = edgeColorDragging;
        spec.contentColor = dragged_content_color;
        // The inner edge colors copy the outer edge pair.
        spec.innerEdgeColor = edgeColor;
        spec.innerActiveEdgeColor = edgeColorDragging;
        VarHandle.storeStoreFence();
        return spec;
    }
}
