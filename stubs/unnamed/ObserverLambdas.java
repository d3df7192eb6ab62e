/*
 * Stand-in for the lifecycle effect of rememberViewModelStoreProvider, by kind. 22 (a
 * DisposableEffect on the handle and the lifecycle): the entries' stores are cleared when the
 * lifecycle owner is destroyed for good (not for a configuration change), or when the effect leaves
 * the composition while the owner lives on (the navigation is gone); the observer is removed then.
 */
package unnamed;

import android.app.Activity;

public final class ObserverLambdas implements Callback1 {
    public final byte kind;
    public ModelStoreHandle handle;
    public LifecycleRef lifecycle;

    public ObserverLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 22) {
            throw new IllegalStateException("ObserverLambdas kind " + kind);
        }
        ModelStoreHandle handle = this.handle;
        LifecycleRef lifecycle = this.lifecycle;
        LifecycleListener observer = (host, event) -> {
            if (event == LifecycleEvent.ON_DESTROY && !(host instanceof Activity && ((Activity) host).isChangingConfigurations())) {
                handle.clearAll();
            }
        };
        lifecycle.addObserver(observer);
        return ((EffectScope) scope).onDispose(() -> {
            lifecycle.removeObserver(observer);
            if (lifecycle.getCurrentState() != LifecycleStage.DESTROYED) {
                handle.clearAll();
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
