/*
 * Stand-in for Compose's SizeKt under a merged name: c is fillMaxSize, c(modifier, height) is
 * height, g(size) is size on an empty modifier.
 */
package unnamed;

public final class SizeShortcuts {
    public static final FillMaxElement c = FillModifiers.FILL_ELEMENT;

    private SizeShortcuts() {
    }

    public static ModifierBase c(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static ModifierBase g(float size) {
        return SizeModifiers.ofSize(size);
    }
}
