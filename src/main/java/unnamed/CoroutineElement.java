/*
 * Coroutine context element keyed by KEY that also implements ExceptionHandler, reading its
 * entries and enabled state from its connection.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class CoroutineElement implements ExceptionHandler, ContextElement {

    public static final KeyType KEY = new KeyType(17);

    public Connection connection;

    /**
     * Packs this element and obj into a ResumeData and passes it with the throwable to
     * BaseTask.reportError; the fence keeps both field writes ordered before that hand-off.
     */
    public final void resumeWithException(Throwable th, Object obj) {
        ResumeData resumeData = new ResumeData(12);
        resumeData.owner = this;
        resumeData.value = obj;
        VarHandle.storeStoreFence();
        BaseTask.reportError(th, resumeData);
    }

    @Override
    public final List entries(Integer num) {
        return connection.entries();
    }

    @Override
    public final boolean isEnabled() {
        return connection.enabled;
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // Context merging, lookup and key removal are delegated to StdlibUtil, with this element
        // as the base.
        return StdlibUtil.plusContext(this,
                coroutineContext);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        return StdlibUtil.getElement(this,
                contextKey);
    }

    @Override
    public final Object fold(IndexPredicate indexPredicate, Object obj) {
        // Applies the predicate to the accumulator and this single element.
        return indexPredicate.apply(obj, this);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        return StdlibUtil.minusKey(this, contextKey);
    }
}
