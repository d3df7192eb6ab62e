/*
 * Stand-in for Compose helpers WorkUtils calls: Flow.collectAsState(initial) (a remembered state
 * that starts at initial and takes each value the flow emits, collected in a launched effect keyed
 * on the flow, on the main thread) and android.graphics.Rect.toComposeRect().
 */
package unnamed;

import android.graphics.Rect;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    @SuppressWarnings("unchecked")
    public static MutableState collectAsState(Flow flow, Object initial, ComposerImpl composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new MutableState(initial);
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

    public static ComposeRect toComposeRect(Rect rect) {
        return new ComposeRect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
