/*
 * Stand-in for Compose's DisposableEffectScope: the receiver of a disposable effect, whose
 * onDispose wraps the clean-up the effect returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EffectScope {
    public static final EffectScope INSTANCE = new EffectScope();

    private EffectScope() {
    }

    public DisposableEffectResult onDispose(Function0<?> onDispose) {
        return onDispose::invoke;
    }
}
