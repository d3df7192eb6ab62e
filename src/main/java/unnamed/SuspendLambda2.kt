/*
 * Suspending lambda that captures up to three values and runs one of five bodies selected by
 * `kind`. The bodies are an anchored drag to a target value, a scoped host task, two
 * settings-store updates followed by a refresh, and an API send. `call` creates a fresh instance
 * bound to a completion and steps it with Unit. `step` is a two-state machine driven by `started`:
 * the first entry starts the suspending operation, and a resumed entry only checks the result and
 * runs the remaining work. Each instance therefore runs its body at most once and must be resumed
 * with that operation's outcome.
 */
package unnamed

class SuspendLambda2 : SuspendBlock, UnaryFunction {
    /**
     * False until the suspending call has been issued; a later `step` treats its argument as that
     * call's result.
     */
    var started: Boolean = false
    val kind: Byte
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(host: TaskHost, tag: Tag?, context: TaskContext, block: BinaryFunction, completion: Resumable?) : super(1, completion) {
        this.kind = 1
        this.first = host
        this.second = context
        this.third = block
    }

    constructor(first: Any, second: Any?, third: Any?, completion: Resumable?, kind: Byte) : super(1, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Builds a new lambda with the same captures and `o` as completion and runs its first step, so
     * this instance can be invoked repeatedly without its `started` flag being shared.
     */
    override fun call(o: Any?): Any? {
        val unit: Any = UnitValue.instance
        val third = this.third
        val second = this.second
        val first = this.first
        return when (kind.toInt()) {
            0 -> {
                SuspendLambda2(
                    first as AnchoredState,
                    second as AnchorValue,
                    third as TernaryFunction,
                    o as Resumable,
                    0.toByte()
                ).step(unit)
            }
            1 -> {
                SuspendLambda2(
                    first as TaskHost,
                    null,
                    second as TaskContext,
                    third as BinaryFunction,
                    o as Resumable
                ).step(unit)
            }
            2 -> {
                SuspendLambda2(
                    first as ScreenModel,
                    second as SettingEntry,
                    third as String,
                    o as Resumable,
                    2.toByte()
                ).step(unit)
            }
            3 -> {
                SuspendLambda2(
                    first as ScreenModel,
                    second as String,
                    third as SettingOption,
                    o as Resumable,
                    3.toByte()
                ).step(unit)
            }
            else -> {
                SuspendLambda2(
                    first as ScreenModel,
                    second as String,
                    third as String,
                    o as Resumable,
                    4.toByte()
                ).step(unit)
            }
        }
    }

    override fun step(o: Any?): Any? {
        val unit: Any = UnitValue.instance
        val third = this.third
        val second = this.second
        val first = this.first
        var result = o
        when (this.kind.toInt()) {
            0 -> {
                val value = second as AnchorValue
                val state = first as AnchoredState
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                // On resume the drag's outcome is only checked for failure before the settle step
                // below.
                if (started) {
                    Outcomes.throwOnFailure(result)
                } else {
                    Outcomes.throwOnFailure(result)
                    (state.pendingTarget as MutableStateBox).setValue(value)
                    val scope = AnchorsScope(3.toByte()).apply {
                        this.state = state
                    }
                    val task = DragTask(third as TernaryFunction, state, null, 4.toByte())
                    started = true
                    if (AnchoredDrag.run(scope, task, this) === suspended) {
                        return suspended
                    }
                }
                // The anchor is settled only if the confirm callback accepts the value. The offset
                // moves to that anchor's position using the current velocity, and the current and
                // settled values are then both set.
                if ((state.confirmChange as UnaryFunction).call(value) as Boolean) {
                    val position = state.anchors().positionOf(value)
                    (state.offsetSetter as OffsetSetter).update(position, (state.velocity as FloatStateBox).current())
                    (state.currentValue as MutableStateBox).setValue(value)
                    (state.settledValue as MutableStateBox).setValue(value)
                }
                return unit
            }
            1 -> {
                val host = first as TaskHost
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                // Kind 1 returns the scoped task's result, whether it comes back directly or
                // through a resume.
                return if (started) {
                    Outcomes.throwOnFailure(result)
                    result
                } else {
                    Outcomes.throwOnFailure(result)
                    val task = HostTask(host, second as TaskContext, third as BinaryFunction, null, 0.toByte())
                    started = true
                    result = Scopes.runScoped(task, this)
                    if (result === suspended) {
                        return suspended
                    }
                    result
                }
            }
            2 -> {
                val repository = (first as ScreenModel).repository
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (started) {
                    Outcomes.throwOnFailure(result)
                } else {
                    Outcomes.throwOnFailure(result)
                    val store = repository.store
                    val entry = second as SettingEntry
                    val key = third as String
                    val transform = UpdateTransform(5.toByte()).apply {
                        this.first = entry
                        this.second = key
                    }
                    started = true
                    // After the store update completes, directly or on resume, a refresh job is
                    // queued on the repository's refresher.
                    if (SharedHolder.update(store, transform, this) === suspended) {
                        return suspended
                    }
                }
                val refresher = repository.refresher
                refresher.enqueue(RefreshJob(refresher, null, 1.toByte()))
                return unit
            }
            3 -> {
                val model = first as ScreenModel
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (started) {
                    Outcomes.throwOnFailure(result)
                } else {
                    Outcomes.throwOnFailure(result)
                    val store = model.repository.store
                    val key = second as String
                    val option = third as SettingOption
                    val transform = UpdateTransform(6.toByte()).apply {
                        this.first = key
                        this.second = option
                    }
                    started = true
                    // Kind 3 differs from kind 2 only in the transform's kind and its captured key
                    // and option; the update and refresh sequence is the same.
                    if (SharedHolder.update(store, transform, this) === suspended) {
                        return suspended
                    }
                }
                val refresher = model.repository.refresher
                refresher.enqueue(RefreshJob(refresher, null, 1.toByte()))
                return unit
            }
            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                return if (started) {
                    Outcomes.throwOnFailure(result)
                    result
                } else {
                    Outcomes.throwOnFailure(result)
                    val service = (first as ScreenModel).repository.api
                    val key = second as String
                    val value = third as String
                    started = true
                    // Sends the captured key and value through the repository's API and returns
                    // whatever the send produces.
                    result = service.send(key, value, this)
                    if (result === suspended) {
                        return suspended
                    }
                    result
                }
            }
        }
    }
}
