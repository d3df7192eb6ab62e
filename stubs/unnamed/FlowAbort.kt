/*
 * Stand-in for kotlinx.coroutines' abort of a flow that has all it needs (take's emitAbort and
 * AbortFlowException, which kotlinx keeps internal): emitAndAbort emits the value, then ends the
 * flow with a FlowAbortException. Nothing here catches an abort by its owner, so the owner is not
 * kept.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class FlowAbortException : CancellationException("Flow was aborted, no more elements needed")

suspend fun <T> FlowCollector<T>.emitAndAbort(value: T, @Suppress("UNUSED_PARAMETER") owner: Any?) {
    emit(value)
    throw FlowAbortException()
}
