package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values to [delegate] while the shared count stays below [limit];
 * the value that reaches the limit is emitted and the flow is aborted with [pending].
 */
internal class CountingCollector<T>(
    private val bucket: Ref.IntRef,
    private val limit: Int,
    private val delegate: FlowCollector<T>,
    private val pending: Any?,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The count lives in the shared bucket and is raised before the check. With limit 3,
        // values one and two pass through, and the third is emitted and then aborts.
        val count = bucket.element + 1
        bucket.element = count
        if (count < limit) {
            delegate.emit(value)
            return
        }

        delegate.emitAndAbort(value, pending)
    }
}
