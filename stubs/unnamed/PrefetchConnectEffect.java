/*
 * Stand-in for a merged lambda class: kind 8 is LazyLayout's disposable effect connecting the
 * prefetch state (f) to the scheduler (i) while the layout (item factory g, slot state h) is
 * composed, and disconnecting it on dispose.
 */
package unnamed;

public final class PrefetchConnectEffect implements OneArgCallback {
    public final byte kind;
    public Object f;
    public Object g;
    public Object h;
    public Object i;

    public PrefetchConnectEffect(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LazyPrefetchState state = (LazyPrefetchState) f;
        state.handles = (LazyPrefetchScheduler) i;
        return ((EffectScope) scope).onDispose(() -> {
            state.handles = null;
            return kotlin.Unit.INSTANCE;
        });
    }
}
