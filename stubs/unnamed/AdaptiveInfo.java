/*
 * Stand-in for Compose material3-adaptive's WindowAdaptiveInfo: the window's size class and
 * posture.
 */
package unnamed;

public class AdaptiveInfo {
    public final SizeClass windowSizeClass;
    public final Posture posture;

    public AdaptiveInfo(SizeClass windowSizeClass, Posture posture) {
        this.windowSizeClass = windowSizeClass;
        this.posture = posture;
    }
}
