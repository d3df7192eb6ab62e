/*
 * Stand-in for AnimatedContent's transition scope under a letter name: targetSizeMap, the size each target
 * state's content was measured at, by state.
 */
package unnamed;

public final class AnimatedContentSizes {
    public final HashedMap targetSizeMap = new HashedMap();
}
