/*
 * Stand-in for Compose's Density under its own name: ScreenDensity (the LocalDensity value)
 * extends it. toDpSize turns a packed Size in px into a packed DpSize.
 */
package unnamed;

public interface Density {
    float getDensity();

    default long toDpSize(long size) {
        return SizeUtils.pack(SizeUtils.width(size) / getDensity(), SizeUtils.height(size) / getDensity());
    }
}
