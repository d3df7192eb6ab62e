/*
 * Stand-in for Compose's derived state (derivedStateOf): a read-only state whose value is its
 * calculation over other states. The stand-in has no snapshots to cache against and recomposes the
 * whole tree on any state write, so every read simply runs the calculation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedState implements ValueState, ObservableState, ObservableValue, StateValue,
        ReadableState, ReadOnlyState, StateCell, SnapshotValue {
    private final Function0<?> calculation;

    public DerivedState(Function0<?> calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }

    @Override
    public String toString() {
        return "DerivedState(value=" + getValue() + ")";
    }
}
