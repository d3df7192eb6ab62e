/*
 * Stand-in for a Compose node that follows an animation's clock: the animation it reads and the
 * elapsed play time last taken from it.
 */
package unnamed;

public final class TimedNode {
    public AnimationState animation;
    public long elapsed;
}
