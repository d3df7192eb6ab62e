/*
 * Stand-in for kotlin's listOf(element): a read-only list of one element.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Compose's Modifier.background(color, shape) (Part 4). */
    public static ModifierBase background(Modifier modifier, long color, ShapeSpec shape) {
        return DrawModifiers.background(modifier, color, shape);
    }
}
