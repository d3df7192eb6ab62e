/*
 * Wraps the state holder and the receiver scope's coroutine context in a CollectorWrapper and
 * passes it to source; both kind branches do exactly the same.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectorLambda(private val kind: Int, private val source: suspend (CollectorWrapper) -> Unit, private val sc: StateHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        when (kind) {
            0 -> source(CollectorWrapper(sc, receiver.coroutineContext))
            else -> source(CollectorWrapper(sc, receiver.coroutineContext))
        }
    }
}
