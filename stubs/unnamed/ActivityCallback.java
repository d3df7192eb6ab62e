/*
 * Stand-in for the AndroidX ComponentActivity back fallback: the platform's own back.
 */
package unnamed;

import dev.talriren.wallpapermoe.MainActivity;

public final class ActivityCallback implements Runnable {
    public final byte kind;
    public MainActivity activity;

    public ActivityCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.superOnBackPressed();
    }
}
