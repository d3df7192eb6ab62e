/*
 * Stand-in for the suspend lambda the disk cache launches on its cleanup scope: runs the cache's
 * cleanup (trim to size, journal rewrite). Kind 2 is the only kind built.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TrimAction implements BinaryAction {
    public final byte kind;
    public final DiskCache cache;

    /** completion is unused: each invoke gets its own continuation. */
    public TrimAction(DiskCache cache, Continuation completion, byte kind) {
        this.kind = kind;
        this.cache = cache;
    }

    /** invoke(scope, continuation): never suspends. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        cache.cleanup();
        return kotlin.Unit.INSTANCE;
    }
}
