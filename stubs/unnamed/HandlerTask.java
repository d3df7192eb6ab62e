/*
 * Stand-in for the AndroidX ComponentActivity step posted to the main thread when the back
 * dispatcher is made elsewhere: it adds the observer that hands the system's back to it.
 */
package unnamed;

import dev.talriren.wallpapermoe.MainActivity;

public final class HandlerTask implements Runnable {
    public final byte kind;
    public MainActivity activity;
    public ResultFuture future;

    public HandlerTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        PostTask observer = new PostTask();
        observer.future = future;
        observer.activity = activity;
        activity.lifecycleRegistry.add(observer);
    }
}
