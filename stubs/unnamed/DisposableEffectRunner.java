/*
 * Stand-in for Compose's DisposableEffectImpl: a remembered effect that runs when it enters the
 * composition and disposes its result when it leaves.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DisposableEffectRunner implements RememberObserver {
    private final Function1 effect;
    private DisposableEffectResult result;

    public DisposableEffectRunner(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = (DisposableEffectResult) effect.invoke(EffectScope.INSTANCE);
    }

    @Override
    public void onForgotten() {
        if (result != null) {
            result.dispose();
        }
        result = null;
    }

    @Override
    public void onAbandoned() {
    }
}
