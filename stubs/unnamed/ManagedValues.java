/*
 * Stand-in for Compose's retained-values store: values kept for a composition while it is away.
 * Entering a composition stops the keeping of exited values; a released store is not used again.
 */
package unnamed;

public final class ManagedValues {
    public boolean released;
    public boolean enteredComposition;
    public boolean keepingExitedValues = true;

    public void enter() {
        keepingExitedValues = false;
    }
}
