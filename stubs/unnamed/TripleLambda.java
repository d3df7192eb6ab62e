/*
 * Stand-in for the disposables two effects return: kind 4 removes the observer in first from the
 * lifecycle of the LifecycleHost in second (when there is one); kind 5 gives back the reference
 * the EntryRelease in first holds.
 */
package unnamed;

public final class TripleLambda implements DisposableEffectResult {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    public TripleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 4) {
            LifecycleHost host = (LifecycleHost) second;
            LifecycleTracker lifecycle = host != null ? host.lifecycle() : null;
            if (lifecycle != null) {
                lifecycle.removeObserver(first);
            }
        } else {
            ((EntryRelease) first).release();
        }
    }
}
