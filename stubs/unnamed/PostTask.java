/*
 * Stand-in for the AndroidX ComponentActivity observer that hands the system's back to the back
 * dispatcher once the activity is created.
 */
package unnamed;

import dev.talriren.wallpapermoe.MainActivity;

public final class PostTask implements LifecycleListener {
    public ResultFuture future;
    public MainActivity activity;

    @Override
    public void onLifecycleEvent(LifecycleHost source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            future.setInvoker(activity.getOnBackInvokedDispatcher());
        }
    }
}
