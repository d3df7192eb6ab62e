/*
 * Stand-in for the start and end padding (dp) of a clipped, centred content, per layout direction.
 */
package unnamed;

public interface MarqueeSpacing {
    float leftPadding(Direction direction);

    float rightPadding(Direction direction);
}
