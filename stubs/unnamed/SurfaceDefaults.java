/*
 * Stand-in for Compose's BoxScope instance under the name WallpaperContent uses: resolve(modifier,
 * alignment) is BoxScope.align, placing the child at that alignment inside its Box.
 */
package unnamed;

public final class SurfaceDefaults {
    public static final SurfaceDefaults DEFAULT = new SurfaceDefaults();

    private SurfaceDefaults() {
    }

    public ModifierBase resolve(Modifier modifier, BoxAlignment alignment) {
        return BoxAligner.INSTANCE.align(modifier, alignment);
    }
}
