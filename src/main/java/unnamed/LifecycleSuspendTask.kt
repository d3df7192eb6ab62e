/*
 * Implements a suspend lambda whose kind, fixed at construction, selects one of three state
 * machines in invokeSuspend. invoke always goes through create, which copies the captured values
 * into a new instance and stores the lambda argument, then runs it from label 0. Across
 * suspensions the mutable slots primary, secondary, scope and iterator act as saved locals, and
 * what each holds depends on kind and label, so a resume must find them as its label expects.
 * tertiary and quaternary are fixed inputs: two state holders, the guard and block, or the scope
 * and action.
 */
package unnamed

import java.lang.invoke.VarHandle
import java.util.concurrent.CancellationException

// One suspend-lambda class shared by three jobs, picked by kind:
// 0 launches an update for each received queue value, 1 runs a block as the active mutation,
// 2 waits while an observer repeats an action on lifecycle transitions.
class LifecycleSuspendTask : SuspendLambdaBase, Folder {

    /**
     * Kind 0 keeps the launch scope here; kind 1 keeps the block while waiting for the lock and
     * then the guard while the block runs; kind 2 keeps the observer ref.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Resume point of the state machine; kind 1 uses 0 to 2, the other kinds 0 and 1, and any
     * other value fails on resume.
     */
    @JvmField
    var label = 0

    /**
     * Kind 0 keeps the queue iterator here, kind 1 the lock and kind 2 the job ref.
     */
    @JvmField
    var iterator: Any? = null

    @JvmField
    val kind: Int

    /**
     * Kind 0 keeps the queue here; kind 1 keeps the guard while waiting for the lock and clears it
     * once the block starts; kind 2 keeps the lifecycle.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Kind 0 keeps the update target here; kind 1 keeps the launch scope from create and then the
     * active mutation; kind 2 keeps the target stage.
     */
    @JvmField
    var secondary: Any? = null

    @JvmField
    val tertiary: Any?

    @JvmField
    val quaternary: Any?

    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        completion: Continuation<*>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Used for kind 1: primary and secondary start null, and create fills secondary with the
     * launch scope.
     */
    constructor(guard: MutationGuard, block: SuspendBlock, completion: Continuation<*>?) : super(2, completion) {
        kind = 1
        val priority = MutationPriority.Default
        tertiary = guard
        quaternary = block
    }

    /**
     * Kind 0 keeps the argument in scope and kind 1 keeps it in secondary; kind 2 ignores it
     * because its scope is already in tertiary.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val fourth = quaternary
        val third = tertiary
        return when (kind) {
            0 -> {
                val task = LifecycleSuspendTask(primary, secondary, third, fourth, completion, 0)
                task.scope = value
                task
            }

            1 -> {
                val priority = MutationPriority.Default
                val task = LifecycleSuspendTask(third as MutationGuard, fourth as SuspendBlock, completion)
                task.secondary = value
                task
            }

            else -> LifecycleSuspendTask(primary, secondary, third, fourth, completion, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit.INSTANCE
        val launchScope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        return when (kind) {
            0 -> (create(completion, launchScope) as LifecycleSuspendTask).invokeSuspend(unit)
            1 -> (create(completion, launchScope) as LifecycleSuspendTask).invokeSuspend(unit)
            else -> (create(completion, launchScope) as LifecycleSuspendTask).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = Unit.INSTANCE
        val fourth = quaternary
        val third = tertiary
        when (kind) {
            0 -> {
                val channel = primary as UpdateQueue
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = label
                val queueIterator: QueueIterator
                val launchScope: CoroutineScope
                var hasMore: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    queueIterator = iterator as QueueIterator
                    launchScope = scope as CoroutineScope
                    Results.check(result)
                    hasMore = result
                } else {
                    Results.check(result)
                    launchScope = scope as CoroutineScope
                    queueIterator = channel.iterator()
                    scope = launchScope
                    iterator = queueIterator
                    label = 1
                    // hasNext may suspend; on resume at label 1 its Boolean answer arrives as
                    // result.
                    hasMore = queueIterator.hasNext(this)
                    if (hasMore === suspended) {
                        return suspended
                    }
                }
                // The loop keeps going only while hasNext answers without suspending; a false
                // answer ends the task with Unit.
                do {
                    if (!(hasMore as Boolean)) {
                        return unit
                    }
                    val received = queueIterator.next()
                    // A value already waiting in the queue replaces the one just received
                    val latest = QueueResults.valueOrNull(channel.tryReceive())
                    // For example, if B is already waiting when A is received, B is launched and A
                    // is not.
                    val value = latest ?: received
                    val target = secondary as UpdateTarget
                    val firstHolder = third as StateHolder
                    val secondHolder = fourth as StateHolder
                    // Each value gets its own launched UpdateTask, which this loop does not wait
                    // for.
                    Launcher.launch(launchScope, null, UpdateTask(value, target, firstHolder, secondHolder, null, 1), 3)
                    scope = launchScope
                    iterator = queueIterator
                    label = 1
                    hasMore = queueIterator.hasNext(this)
                } while (hasMore !== suspended)
                return suspended
            }

            1 -> {
                var guard = third as MutationGuard
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = label
                val lock: SuspendLock
                val mutation: ActiveMutation
                var outcome: Any? = null
                var failure: Throwable? = null
                // Resumed after the block suspended: its result, or the exception it raised, is
                // kept so that the cleanup below runs either way.
                if (step == 2) {
                    guard = scope as MutationGuard
                    lock = iterator as SuspendLock
                    mutation = secondary as ActiveMutation
                    try {
                        Results.check(result)
                        outcome = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (step != 0 && step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    val block: SuspendBlock
                    if (step == 1) {
                        guard = primary as MutationGuard
                        block = scope as SuspendBlock
                        lock = iterator as SuspendLock
                        mutation = secondary as ActiveMutation
                        Results.check(result)
                    } else {
                        Results.check(result)
                        val launchScope = secondary as CoroutineScope
                        val priority = MutationPriority.Default
                        // The caller's job is stored on the mutation so that a later mutation can
                        // cancel it.
                        val job = launchScope.coroutineContext().get(ContextKeys.JOB) as Job
                        mutation = ActiveMutation()
                        mutation.job = job
                        // Orders the job write before the mutation becomes visible through the
                        // compareAndSet below.
                        VarHandle.storeStoreFence()
                        val currentRef = guard.current
                        var previous: ActiveMutation?
                        // Install this mutation as the current one, interrupting the one before it
                        do {
                            previous = currentRef.get() as ActiveMutation?
                            if (previous != null) {
                                val otherPriority = MutationPriority.Default
                                if (otherPriority.compareTo(otherPriority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                        } while (!currentRef.compareAndSet(previous, mutation))
                        if (previous != null) {
                            previous.job.cancel(MutationInterruptedError("Mutation interrupted"))
                        }
                        // After cancelling its predecessor, this mutation waits on the guard's
                        // mutex before running its block.
                        lock = guard.mutex
                        block = fourth as SuspendBlock
                        secondary = mutation
                        iterator = lock
                        scope = block
                        primary = guard
                        // All locals are saved before lock may suspend, and a resume at label 1
                        // reads them back.
                        label = 1
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    try {
                        secondary = mutation
                        iterator = lock
                        scope = guard
                        // While the block runs, the guard moves to scope for label 2 and primary
                        // is cleared.
                        primary = null
                        label = 2
                        outcome = block.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                }
                // current is cleared only if it still holds this mutation, leaving a newer one in
                // place; the rethrow is caught at once so the mutex is unlocked before the failure
                // leaves.
                if (failure != null) {
                    try {
                        guard.current.compareAndSet(mutation, null)
                        throw failure
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // On success current is cleared the same way, and the mutex is released before the
                // block's result is returned.
                try {
                    guard.current.compareAndSet(mutation, null)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return outcome
            }

            else -> {
                val lifecycle = primary as LifecycleHost
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = label
                val observerRef: ValueRef
                val jobRef: ValueRef
                var failure: Throwable? = null
                if (step == 0) {
                    Results.check(result)
                    // When the lifecycle is already destroyed there is nothing to observe, so the
                    // task returns at once.
                    if (lifecycle.currentState == LifecycleStage.DESTROYED) {
                        return unit
                    }
                    jobRef = ValueRef()
                    observerRef = ValueRef()
                    var waitResult: Any? = null
                    try {
                        val targetStage = secondary as LifecycleStage
                        val launchScope = third as CoroutineScope
                        val action = fourth as SuspendAction
                        iterator = jobRef
                        scope = observerRef
                        label = 1
                        // The task suspends on this cancellable waiter, which is handed to the
                        // observer below.
                        val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                        waiter.initCancellability()
                        val ordinal = targetStage.ordinal
                        // Stage ordinals 2, 3 and 4 map to create, start and resume as start
                        // events and to destroy, stop and pause as cancel events; any other stage
                        // gives null for both.
                        val startEvent = when (ordinal) {
                            2 -> LifecycleTransition.ON_CREATE
                            3 -> LifecycleTransition.ON_START
                            4 -> LifecycleTransition.ON_RESUME
                            else -> null
                        }
                        val ordinal1 = targetStage.ordinal
                        val cancelEvent = when (ordinal1) {
                            2 -> LifecycleTransition.ON_DESTROY
                            3 -> LifecycleTransition.ON_STOP
                            4 -> LifecycleTransition.ON_PAUSE
                            else -> null
                        }
                        val lock = SuspendLock()
                        val observer = RepeatingObserver()
                        observer.startEvent = startEvent
                        observer.jobRef = jobRef
                        observer.scope = launchScope
                        observer.cancelEvent = cancelEvent
                        observer.continuation = waiter
                        observer.lock = lock
                        observer.block = action
                        // Orders the observer's field writes before it is published to the ref and
                        // to the lifecycle.
                        VarHandle.storeStoreFence()
                        // The observer is stored in the ref before it is added, so the cleanup
                        // below can find it to remove.
                        observerRef.element = observer
                        lifecycle.addObserver(observer)
                        waitResult = waiter.getResult()
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && waitResult === suspended) {
                        return suspended
                    }
                } else {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerRef = scope as ValueRef
                    jobRef = iterator as ValueRef
                    try {
                        Results.check(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // On both exits the job held by the ref, if any, is cancelled and the observer is
                // removed; a failure is then rethrown and a normal end returns Unit.
                if (failure != null) {
                    val job = jobRef.element as Job?
                    if (job != null) {
                        job.cancel(null)
                    }
                    val observer = observerRef.element as LifecycleListener?
                    if (observer != null) {
                        lifecycle.removeObserver(observer)
                    }
                    throw failure
                }
                val job = jobRef.element as Job?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerRef.element as LifecycleListener?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                return unit
            }
        }
    }
}
