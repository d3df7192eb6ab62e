/*
 * Stand-in for Compose material3-adaptive's WindowAdaptiveInfo under its own name: the same value
 * as AdaptiveInfo (which holds it), built from a WindowSizeClass (a SizeClass).
 */
package unnamed;

public final class WindowAdaptiveInfo extends AdaptiveInfo {
    public WindowAdaptiveInfo(WindowSizeClass windowSizeClass, Posture posture) {
        super((SizeClass) windowSizeClass, posture);
    }
}
