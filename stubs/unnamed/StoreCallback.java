/*
 * Kind 17: the state store's on-complete callback (DataStore's writeActor onComplete). When the
 * store's scope ends with an error the cache turns to ClosedState, so reads and updates fail from
 * then on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StoreCallback implements Function1<Throwable, kotlin.Unit> {
    public final byte kind;
    public FileDataStore target;

    public StoreCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        if (cause != null) {
            target.cache.tryUpdate(new ClosedState(cause));
        }
        return kotlin.Unit.INSTANCE;
    }
}
