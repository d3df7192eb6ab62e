/*
 * Stand-in for a merged holder: Compose's padding functions (r0 with PaddingValues, t0 horizontal
 * and vertical, w0 start/top/end/bottom in its $default form: mask bits 1, 2, 4, 8 make the
 * matching side 0), materialize (o0, which returns the modifier: composed modifiers are never
 * built here) and Intrinsics.areEqual (Q).
 */
package unnamed;

public final class i91 {
    private i91() {
    }

    public static ModifierBase r0(Modifier modifier, n52 padding) {
        return ModifierBase.chain(modifier, new PaddingElement(padding));
    }

    public static ModifierBase t0(Modifier modifier, float horizontal, float vertical) {
        return ModifierBase.chain(modifier, new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    public static ModifierBase w0(Modifier modifier, float start, float top, float end, float bottom, int defaultsMask) {
        return ModifierBase.chain(modifier, new PaddingElement((defaultsMask & 1) != 0 ? 0.0F : start, (defaultsMask & 2) != 0 ? 0.0F : top,
                (defaultsMask & 4) != 0 ? 0.0F : end, (defaultsMask & 8) != 0 ? 0.0F : bottom));
    }

    public static <M extends Modifier> M o0(ComposerImpl composer, M modifier) {
        return modifier;
    }

    public static boolean Q(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
