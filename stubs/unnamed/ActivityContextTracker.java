/*
 * Stand-in for AndroidX ContextAwareHelper: the listeners told when the activity's context becomes
 * available, and that context once it is.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ActivityContextTracker {
    public CopyOnWriteArraySet listeners;
    public BaseComponentActivity context;
}
