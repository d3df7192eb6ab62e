/*
 * Stand-in for an AnimatedContent's transition under a letter name: currentlyVisible, the target
 * states whose content is on screen (entering, shown or leaving).
 */
package unnamed;

import java.util.List;

public final class AnimatedContentTransition {
    public final List<Object> currentlyVisible = new java.util.ArrayList<>();
}
