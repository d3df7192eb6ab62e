/*
 * Stand-in for the producer of androidx.window's WindowInfoTrackerImpl.windowLayoutInfo(context)
 * callbackFlow: registers a callback with the tracker's backend that sends each feature list of
 * the window into the flow, and unregisters it when the flow's collector goes away.
 */
package unnamed

import android.content.Context
import java.util.concurrent.Executor
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class WindowLayoutProducer(
    private val tracker: WindowTrackerImpl,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val listener = Consumer<List<*>> { features -> scope.trySend(features) }
        tracker.backend.registerLayoutChangeCallback(context, Executor { it.run() }, listener)
        scope.awaitClose { tracker.backend.unregisterLayoutChangeCallback(listener) }
    }
}
