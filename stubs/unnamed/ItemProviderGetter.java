/*
 * Stand-in for a merged lambda class: kind 15 is LazyLayout's item provider lambda, which reads the
 * current provider factory from its updated state (currentItemProvider) and calls it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ItemProviderGetter implements Function0<Object> {
    public final byte kind;
    public Object currentItemProvider;

    public ItemProviderGetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((kotlin.jvm.functions.Function0) ((ValueState) currentItemProvider).getValue()).invoke();
    }
}
