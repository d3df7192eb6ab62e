/*
 * Stand-in for the AndroidX ComponentActivity observer that makes the view-model store on the
 * first lifecycle event and then stops observing.
 */
package unnamed;

public final class sl2 implements LifecycleListener {
    public final byte kind;
    public BaseComponentActivity f;

    public sl2(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onLifecycleEvent(LifecycleHost source, LifecycleEvent event) {
        f.ensureModelStore();
        f.e.removeObserver(this);
    }
}
