/*
 * Stand-in for Compose runtime helpers: rememberUpdatedState (a remembered state that always holds
 * the latest argument, for long-running effects and callbacks to read), derivedStateOf and a change
 * counter's increment;
 * updateChangedFlags comes from RuntimeKt.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class RuntimeHelpers extends RuntimeKt {
    /**
     * The state is created on the first pass and given the current value on every pass. The write
     * asks for no new pass: the value is for effects and callbacks, which read it later.
     */
    public static MutableState rememberUpdatedState(Object value, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new MutableState(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.assign(value);
        return state;
    }

    /** A state computed from other states; without snapshots it recomputes on every read. */
    public static DerivedState derivedStateOf(Function0<?> calculation) {
        return new DerivedState(calculation);
    }

    /** A change counter (Compose's MutableIntState) one up. */
    public static void bump(MutableState counter) {
        counter.setValue((Integer) counter.getValue() + 1);
    }
}
