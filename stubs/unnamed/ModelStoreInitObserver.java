/*
 * Stand-in for the AndroidX ComponentActivity observer that makes the view-model store on the
 * first lifecycle event and then stops observing.
 */
package unnamed;

public final class ModelStoreInitObserver implements LifecycleListener {
    public final byte kind;
    public BaseComponentActivity activity;

    public ModelStoreInitObserver(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onLifecycleEvent(LifecycleHost source, LifecycleEvent event) {
        activity.ensureModelStore();
        activity.lifecycleRegistry.removeObserver(this);
    }
}
