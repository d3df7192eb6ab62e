/*
 * Stand-in for kotlin.Lazy as lazy(initializer) builds it: the value is made by the initializer on
 * first use, once, by kotlin's own lazy.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ServiceLazy implements Lazy<Object> {
    private final Lazy<Object> delegate;

    public ServiceLazy(Function0<Object> initializer) {
        delegate = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
