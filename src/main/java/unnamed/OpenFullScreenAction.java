/*
 * A callback that passes a state's current value on (kind 1: open the full screen view of what the
 * state selectedScreen selects, through onFullScreen).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OpenFullScreenAction implements Function0<Object> {
    public final byte kind;
    public OneArgCallback onFullScreen;
    public WritableState selectedScreen;

    public OpenFullScreenAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onFullScreen.invoke(((MutableState) selectedScreen).getValue());
    }
}
