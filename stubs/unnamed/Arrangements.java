/*
 * Stand-in for Compose's Arrangement companion: spacedBy(space) and Top (children packed from the
 * start, one after another, whatever the container size).
 */
package unnamed;

public class Arrangements {
    public static final Arrangement TOP = (scope, containerSize, sizes, direction, outPositions) -> {
        int position = 0;
        for (int index = 0; index < sizes.length; index++) {
            outPositions[index] = position;
            position += sizes[index];
        }
    };

    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space, true, null);
    }
}
