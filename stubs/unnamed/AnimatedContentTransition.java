/*
 * Stand-in for an AnimatedContent's transition under a letter name: a, the target states whose
 * content is on screen (entering, shown or leaving).
 */
package unnamed;

import java.util.List;

public final class AnimatedContentTransition {
    public final List<Object> a = new java.util.ArrayList<>();
}
