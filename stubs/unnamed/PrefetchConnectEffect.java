/*
 * Stand-in for a merged lambda class: kind 8 is LazyLayout's disposable effect connecting the
 * prefetch state to the scheduler while the layout (item factory, slot state) is
 * composed, and disconnecting it on dispose.
 */
package unnamed;

public final class PrefetchConnectEffect implements OneArgCallback {
    public final byte kind;
    public Object prefetchState;
    public Object itemContentFactory;
    public Object subcomposeLayoutState;
    public Object prefetchScheduler;

    public PrefetchConnectEffect(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LazyPrefetchState state = (LazyPrefetchState) prefetchState;
        state.handles = (LazyPrefetchScheduler) prefetchScheduler;
        return ((EffectScope) scope).onDispose(() -> {
            state.handles = null;
            return kotlin.Unit.INSTANCE;
        });
    }
}
