/*
 * Stand-in for Compose's SizeKt under a merged name: fillMaxSize, height, and size(size) on an
 * empty modifier.
 */
package unnamed;

public final class SizeShortcuts {
    public static final FillMaxElement fillMaxSize = FillModifiers.FILL_ELEMENT;

    private SizeShortcuts() {
    }

    public static ModifierBase height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static ModifierBase size(float size) {
        return SizeModifiers.ofSize(size);
    }
}
