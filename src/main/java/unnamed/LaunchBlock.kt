/*
 * Work the container starts in the app scope. Kind 0 runs the wallpaper controller's schedule;
 * kind 20 reads the state file once at start, so the first screen finds the state ready.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class LaunchBlock(@JvmField val target: Any?, completion: Continuation<*>?, @JvmField val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> (target as ImportSource).run()
            else -> (target as TokenStore).stateFlow.filterNotNull().first()
        }
    }
}
