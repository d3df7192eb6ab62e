/*
 * Stand-in for kotlinx.coroutines.sync.Mutex as the Kotlin code names it: suspend lock(owner = null)
 * and unlock(owner).
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public interface AsyncLock extends Mutex {
}
