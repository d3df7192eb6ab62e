/*
 * Stand-in for several AndroidX and Compose pieces under one name: the edge-to-edge implementation
 * chosen once per process (edgeToEdgeImpl), the launched and disposable effects, which Effects
 * holds, and graphicsLayer.
 */
package unnamed;

public final class zx3 {
    public static EdgeToEdgeApi30 edgeToEdgeImpl;

    public static void launchedEffect(TwoArgFunction block, ComposerImpl composer, Object key) {
        Effects.launched(block, composer, key);
    }

    public static void launchedEffect(Object key1, Object key2, TwoArgFunction block, ComposerImpl composer) {
        Effects.launched(key1, key2, block, composer);
    }

    public static void disposableEffect(Object key1, Object key2, OneArgCallback effect, ComposerImpl composer) {
        Effects.disposable(key1, key2, effect, composer);
    }

    /**
     * Compose's Modifier.graphicsLayer in its $default form (Part 4): bits of defaultsMask take the
     * default for scaleX (1), scaleY (2), alpha (4), translationX (8), shape (2048), clip (4096).
     */
    public static ModifierBase graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, ShapeSpec shape, boolean clip, int defaultsMask) {
        return ModifierBase.chain(modifier, new LayerElement((defaultsMask & 1) != 0 ? 1.0F : scaleX, (defaultsMask & 2) != 0 ? 1.0F : scaleY,
                (defaultsMask & 4) != 0 ? 1.0F : alpha, (defaultsMask & 8) != 0 ? 0.0F : translationX, 0.0F,
                (defaultsMask & 2048) != 0 ? null : shape, (defaultsMask & 4096) == 0 && clip));
    }
}
