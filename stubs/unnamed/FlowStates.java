/*
 * Stand-in for Compose's collectAsState and rememberSaveableStateHolder. collectAsState remembers a
 * state holding the flow's latest value (a StateFlow's current value at first, else null) and
 * collects the flow into it in a launched effect keyed on the flow, on the main thread.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowStates {
    private FlowStates() {
    }

    @SuppressWarnings("unchecked")
    public static MutableState collectAsState(Flow flow, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new MutableState(flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        FlowCollector<Object> collector = (value, continuation) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        Function2<Object, Object, Object> collect = (scope, continuation) -> flow.collect(collector, (kotlin.coroutines.Continuation) continuation);
        Effects.launched(collect, composer, flow);
        return state;
    }

    /** rememberSaveableStateHolder: a SaveableHolder saved with the surrounding state. */
    public static SaveableHolder rememberStateHolder(ComposerImpl composer) {
        return (SaveableHolder) Saveables.rememberSaveable(new Object[0], SaveableHolder.SAVER,
                () -> new SaveableHolder(new HashMap<>()), composer, 0);
    }
}
