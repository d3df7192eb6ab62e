/*
 * Stand-in for Compose's size modifiers (SizeKt): size, width and height in dp (coerced into the
 * incoming constraints), ofSize (size on an empty modifier) and fillMaxWidth.
 */
package unnamed;

public class SizeModifiers {
    public static final FillMaxElement FILL_MAX_WIDTH = new FillMaxElement(FillMaxElement.WIDTH, 1.0F);

    public static ModifierBase size(Modifier modifier, float width, float height) {
        return ModifierBase.chain(modifier, new SizeElement(width, height, width, height, true));
    }

    public static ModifierBase width(Modifier modifier, float width) {
        return ModifierBase.chain(modifier, new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    public static ModifierBase height(Modifier modifier, float height) {
        return ModifierBase.chain(modifier, new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    public static ModifierBase ofSize(float size) {
        return size(EmptyModifier.INSTANCE, size, size);
    }
}
