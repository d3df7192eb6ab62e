/*
 * Runs one job from a shared array as a restartable suspend lambda and gives the job a context
 * holding the shared channel and its index. Runners can share one pending counter. Whichever
 * runner brings that counter to zero closes the channel, whether its job finished or threw. State
 * 0 starts the job, and state 1 handles the resume after the job suspended.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ParallelJobRunner(
    @JvmField val jobs: Array<JobSource>,
    @JvmField val index: Int,
    @JvmField val pending: AtomicInteger,
    @JvmField val scope: JobChannel,
    completion: Continuation<Any?>?
) : ScopedSuspendLambda(2, completion), IndexPredicate {
    @JvmField var state = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val launchScope = p1 as LaunchScope
        // Each call builds a fresh runner with the same jobs, index, counter and channel, so it
        // starts at state 0.
        return (create(p2 as Continuation<Any?>, launchScope) as ParallelJobRunner).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return ParallelJobRunner(jobs, index, pending, scope, completion)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (state) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                try {
                    val job = jobs[index]
                    val runContext = JobContext()
                    runContext.channel = scope
                    runContext.index = index
                    // State is set before collect, so a resume after suspension lands in branch 1
                    // and does not start the job again.
                    state = 1
                    if (job.collect(runContext, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // A job that throws still counts as finished. For example, with pending at 1,
                    // this failure closes the channel before the error propagates.
                    if (pending.decrementAndGet() == 0) {
                        ChannelHelpers.close(scope)
                    }
                    throw e
                }
            }
            1 -> {
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    if (pending.decrementAndGet() == 0) {
                        ChannelHelpers.close(scope)
                    }
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The last job to finish closes the shared channel.
        if (pending.decrementAndGet() == 0) {
            ChannelHelpers.close(scope)
        }
        return Unit
    }
}
