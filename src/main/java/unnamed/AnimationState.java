/*
 * Extends r04 with a timestamp and with animating and cancelled flags.
 */
package unnamed;

public final class AnimationState extends r04 {
    public long timestamp;
    public boolean isAnimating;
    public boolean isCancelled;
}
