/*
 * Work the container starts in the app scope. Kind 0 runs the wallpaper controller's schedule;
 * kind 20 prunes the blobs no state names (BackgroundImageJob state 14) as an update of the stored
 * state, which reads the state file at start, so the first screen finds the state ready.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LaunchBlock(@JvmField val target: Any?, completion: Continuation<*>?, @JvmField val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> (target as ImportSource).run()
            else -> (target as TokenStore).update(BackgroundImageJob(target, null, 14.toByte()))
        }
    }
}
