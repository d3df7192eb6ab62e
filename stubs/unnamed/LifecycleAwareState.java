/*
 * Stand-in for a state that follows a lifecycle: the stage its owner is in, and update, which
 * acts on a new stage.
 */
package unnamed;

public abstract class LifecycleAwareState {
    public LifecycleStage state = LifecycleStage.INITIALIZED;

    public abstract void update();
}
