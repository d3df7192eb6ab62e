/*
 * Stand-in for Compose's WindowInfo (the LocalWindowInfo value the host view provides: the window
 * container's size in px as state, packed width << 32 | height, and focus) and for
 * material3-adaptive's currentWindowAdaptiveInfo, which reads it with the density to pick the size
 * class. Fold features are not tracked: the posture is flat without hinges.
 */
package unnamed;

import java.util.Collections;

public final class WindowInfo implements WindowInfoImpl {
    public final MutableState containerSize;
    public boolean isWindowFocused;

    public WindowInfo(int width, int height) {
        containerSize = new MutableState(pack(width, height));
    }

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    @Override
    public long getContainerSize() {
        return (Long) containerSize.getValue();
    }

    public int getContainerWidth() {
        return (int) ((Long) containerSize.getValue() >> 32);
    }

    public int getContainerHeight() {
        return (int) (long) (Long) containerSize.getValue();
    }

    /** Bit 0 of flags: use the extended width breakpoints. */
    public static AdaptiveInfo currentAdaptiveInfo(int flags, ComposerImpl composer) {
        WindowInfo window = (WindowInfo) composer.consume(PlatformLocals.localWindowInfo);
        ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.density);
        SizeClass sizeClass = SizeClass.compute(density.toDp(window.getContainerWidth()), density.toDp(window.getContainerHeight()), (flags & 1) != 0);
        return new AdaptiveInfo(sizeClass, new Posture(false, Collections.emptyList()));
    }
}
