/*
 * Sends one event to the repository's channel as a resumable state machine. run builds a fresh
 * copy bound to the given continuation and executes it. Label 0 sends, and label 1 only checks the
 * resumed result. Nothing is sent when the repository has no channel.
 */
package unnamed

/**
 * 协程任务：把 [flow] 包装后（caseIndex 为 2 时原样）发送到 [repository] 的事件通道。
 */
class FlowCollector(
    val repository: EventHub,
    val flow: EventPayload,
    completion: Resumable?,
    val caseIndex: Int,
) : SuspendTask(
    2,
    completion
), TwoArgCall {
    var label = 0

    override fun recreate(p0: Resumable?, p1: Any?): Resumable {
        return FlowCollector(
            repository, flow, p0, caseIndex
        )
    }

    override fun run(p0: Any?, p1: Any?): Any? {
        return (recreate(p1 as Resumable?, p0) as FlowCollector).execute(Unit)
    }

    override fun execute(p0: Any?): Any? {
        when (label) {
            0 -> {
                rethrowIfFailure(p0)
                val events = repository.events ?: return Unit
                val event = when (caseIndex) {
                    0, 1 -> PayloadMessage(flow)
                    2 -> flow
                    else -> PayloadSignal(flow)
                }
                // The label is set before sending, so a resume after a suspended send enters
                // branch 1 instead of sending again.
                label = 1
                if (events.send(event, this) === CoroutineMarker.COROUTINE_SUSPENDED) {
                    return CoroutineMarker.COROUTINE_SUSPENDED
                }
            }
            // 挂起后恢复
            1 -> rethrowIfFailure(p0)
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
