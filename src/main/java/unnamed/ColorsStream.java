/*
 * The app's colours stream (AppContainer.colorsStream): a state flow holding the last ColorsEvent
 * of the wallpaper engine, null until the colours first change. update is the state flow's
 * internal updateState, which both value = x (expected null) and compareAndSet reach.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ColorsStream {
    public final MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(null);

    /** Sets value when expected is null, and otherwise only while the value is expected. */
    public boolean update(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}
