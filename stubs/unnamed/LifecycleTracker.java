/*
 * Stand-in for AndroidX LifecycleRegistry: keeps the owner's current state and brings every
 * observer, in the order they were added, through the events between its own state and that one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleTracker implements Dispatcher, LifecycleRef {
    public final Object owner;
    /**
     * Stored but never read here, whereas LifecycleRegistry with this set throws when its methods
     * run off the main thread.
     */
    public final boolean enforceMainThread;
    public LifecycleStage currentState = LifecycleStage.INITIALIZED;
    /** Follows currentState, for collectors of the state as a flow. */
    public final MutableValueFlow stateFlow = ValueFlows.create(LifecycleStage.INITIALIZED);
    private final Map<Object, LifecycleStage> observers = new LinkedHashMap<>();

    public LifecycleTracker(Object owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public LifecycleStage getCurrentState() {
        return currentState;
    }

    public void addObserver(Object observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, currentState == LifecycleStage.DESTROYED ? LifecycleStage.DESTROYED : LifecycleStage.INITIALIZED);
        sync();
    }

    @Override
    public void add(Object observer) {
        addObserver(observer);
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        setCurrentState(event.targetState());
    }

    public void setCurrentState(LifecycleStage state) {
        if (currentState == state) {
            return;
        }
        if (currentState == LifecycleStage.INITIALIZED && state == LifecycleStage.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED, but was INITIALIZED in component " + owner);
        }
        currentState = state;
        stateFlow.setValue(state);
        sync();
        if (state == LifecycleStage.DESTROYED) {
            observers.clear();
        }
    }

    private void sync() {
        // Takes observers in the order they were added whichever way the state moves, whereas
        // LifecycleRegistry moves them down newest first.
        for (Object observer : new ArrayList<>(observers.keySet())) {
            LifecycleStage state = observers.get(observer);
            while (state != null && state != currentState && observers.containsKey(observer)) {
                LifecycleEvent event = state.compareTo(currentState) < 0 ? LifecycleEvent.upFrom(state) : LifecycleEvent.downFrom(state);
                if (event == null) {
                    break;
                }
                state = event.targetState();
                observers.put(observer, state);
                ((LifecycleListener) observer).onLifecycleEvent((LifecycleHost) owner, event);
            }
        }
    }
}
