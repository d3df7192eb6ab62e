/*
 * Runs one of two resumable state machines chosen by caseIndex, and call always starts a fresh
 * instance with the given continuation. In case 0 the anchored owner stores the target as pending
 * and runs a drag block. Only afterwards is the value applied, and only if it is accepted.
 * Otherwise the provider runs directly or under a timeout.
 */
package unnamed

/**
 * 协程任务。
 *
 * caseIndex 为 0 时：记录目标值并执行拖动块，若值被接受则移动到对应位置并更新当前值与稳定值。
 * 否则：按 [InputPriority] 执行 [SuspendProvider]（非 UserInput 时限时 1500 ms），结束后释放输入锁。
 */
class InputLockController(
    val owner: Any?,
    val value: Any?,
    val scope: BlockBase,
    completion: Resumable?,
    val caseIndex: Int,
): SuspendTask(1, completion), OneArgCall {
    var label = 0
    override fun call(p1: Any?): Any? {
        // Any caseIndex other than 0 becomes 1, so execute sees only two modes.
        return InputLockController(
            owner, value, scope, p1 as Resumable?, if (caseIndex == 0) 0 else 1
        ).execute(Unit)
    }

    override fun execute(p0: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        if (caseIndex == 0) {
            val r = owner as AnchoredState
            when (label) {
                0 -> {
                    rethrowIfFailure(p0)
                    r.pendingValue.setValue(value)

                    val reader = StateReader(2).apply {
                        target = r
                    }
                    val block = DragBlock(scope as DragAction, r, null, 4)
                    // The label is set before the drag, so a suspended resume lands in branch 1
                    // and then falls through to the acceptance check.
                    label = 1
                    if (DragSupport.runDrag(reader, block, this) === suspended) {
                        return suspended
                    }
                }
                1 -> rethrowIfFailure(p0)
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            if (r.acceptsValue.call(value) as Boolean) {
                // The move uses the offset for the accepted value and the current velocity.
                // Current and settled values are updated only after the move.
                val f = r.positions().offsetOf(value)
                r.mover.moveTo(f, r.velocity.current())
                r.currentValue.setValue(value)
                r.settledValue.setValue(value)
            }
        } else {
            val qe1 = scope as SuspendProvider
            val qp = value as InputPriority

            val fb = owner as InputLock
            // The label is copied before it is reassigned. A state of 1 or 2 marks a resume from
            // the direct fetch or the timed fetch respectively.
            val state = label
            if (state == 0) {
                rethrowIfFailure(p0)
            } else if (state != 1 && state != 2) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            // 挂起时不释放输入锁，完成或出错时才释放
            try {
                if (state == 0) {
                    if (qp == InputPriority.UserInput) {
                        label = 1
                        if (qe1.fetch(this) === suspended) {
                            return suspended
                        }
                    } else {
                        val block = ProviderBlock(qe1, null, 14)
                        label = 2
                        val timeout = TimeoutTask(this, context()).apply {
                            timeMillis = 1500L
                        }
                        if (TimeoutSupport.start(timeout, block) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    rethrowIfFailure(p0)
                }
            } catch (e: Throwable) {
                if (qp != InputPriority.PreventUserInput) {
                    fb.release()
                }
                throw e
            }
            if (qp != InputPriority.PreventUserInput) {
                fb.release()
            }
        }
        return Unit
    }
}
