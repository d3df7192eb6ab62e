/*
 * A callback that passes a state's current value on (kind 1: open the full screen view of what the
 * state g selects, through f).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OpenFullScreenAction implements Function0<Object> {
    public final byte kind;
    public OneArgCallback f;
    public WritableState g;

    public OpenFullScreenAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return f.invoke(((MutableState) g).getValue());
    }
}
