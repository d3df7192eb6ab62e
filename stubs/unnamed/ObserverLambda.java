/*
 * Stand-in for the lifecycle observer a lifecycle-aware state registers: kind 1 moves the state in
 * target to the stage each event leads to and updates it.
 */
package unnamed;

public final class ObserverLambda implements LifecycleListener {
    public final byte kind;
    public LifecycleAwareState target;

    public ObserverLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onLifecycleEvent(LifecycleHost source, LifecycleEvent event) {
        target.state = event.targetState();
        target.update();
    }
}
