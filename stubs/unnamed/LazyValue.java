/*
 * Stand-in for kotlin.Lazy as the code builds it: a value made by its producer on first use, by
 * kotlin's own lazy.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyValue implements Lazy<Object> {
    private final Lazy<Object> delegate;

    public LazyValue(Producer producer) {
        this(LazyMode.SYNCHRONIZED, producer);
    }

    public LazyValue(LazyMode mode, Producer producer) {
        delegate = LazyKt.lazy(mode.mode, producer);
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
