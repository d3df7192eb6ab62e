/*
 * Stand-in for kotlin.coroutines.CoroutineContext: a view over a real context that kotlinx can use
 * directly, plus a lookup by SharedKeys that hands a found Job back as a JobHandle.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

public final class ContextSet implements CoroutineContext {
    public final CoroutineContext delegate;

    public ContextSet(CoroutineContext delegate) {
        this.delegate = delegate;
    }

    /** The element under the key's context key, or null; a Job comes back as a JobHandle. */
    public ContextEntry get(SharedKeys key) {
        Element element = delegate.get(key.contextKey);
        if (element == null) {
            return null;
        }
        return element instanceof Job ? new JobHandle((Job) element) : new ContextEntry(element);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return delegate.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return delegate.fold(initial, operation);
    }

    /** Entries and other views add their real elements, so kotlinx never sees a wrapper. */
    @Override
    public ContextSet plus(CoroutineContext context) {
        return new ContextSet(delegate.plus(context));
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return delegate.minusKey(key);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
