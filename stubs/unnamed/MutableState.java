/*
 * Stand-in for Compose's MutableState: one value that can be read and replaced. It is the one state
 * class behind every state name the code uses. There are no snapshots: a write is seen at once, and
 * a write that changes the value (by equals) asks the Recomposer for a new pass.
 */
package unnamed;

import java.util.Objects;

public class MutableState implements ValueState, ObservableState, ObservableValue, StateValue, MutableStateValue,
        MutableStateHolder, WritableState, ReadOnlyState, StateCell, MutableStateCell, SnapshotValue {
    private volatile Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            Recomposer.invalidateAll();
        }
    }

    /** Replaces the value without asking for a pass: for states only effects and callbacks read. */
    void assign(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
