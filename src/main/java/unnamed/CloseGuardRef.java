/*
 * Holds a weak reference to an object along with a CloseGuard that is assigned after construction,
 * so the guard stays reachable while the referent may be collected.
 */
package unnamed;

import android.util.CloseGuard;

import java.lang.ref.WeakReference;

public final class CloseGuardRef extends WeakReference {
    public CloseGuard closeGuard;

    public CloseGuardRef(Object referent) {
        super(referent);
    }
}
