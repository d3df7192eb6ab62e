/*
 * Runs a three-step suspending pipeline for one packed value. First the owner's dispatcher handles
 * the value before, then the owner performs on the combined value, and then the dispatcher handles
 * it after. invokeSuspend is a state machine keyed by label. startValue and partialSum keep its
 * locals across each suspension, so every resume must land on the label saved just before it.
 * invoke makes a fresh instance through create and starts it at label 0.
 */
package unnamed

// Runs the before, perform and after steps for a packed value and returns what is left of it.
class DurationSumAccumulator(
    @JvmField val owner: PlayerDuelArena,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), Folder {

    @JvmField
    var partialSum = 0L

    @JvmField
    var label = 0

    @JvmField
    var startValue = 0L

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val packed = (p1 as Player).packed
        return (create(p2 as Continuation<*>, Player.box(packed)) as DurationSumAccumulator).invokeSuspend(Unit.INSTANCE)
    }

    /**
     * Only the packed start value is copied into the new instance; owner is shared and label
     * starts at 0.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val accumulator = DurationSumAccumulator(owner, completion)
        accumulator.startValue = (value as Player).packed
        return accumulator
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val step = label
        val arena = owner
        var outcome = result
        val start: Long
        val available: Long
        // Resumed from dispatchAfter: the result is rebuilt from the saved start and remainder,
        // exactly as the non-suspending path does at the end.
        if (step == 3) {
            val savedRemaining = partialSum
            val savedStart = startValue
            Results.check(outcome)
            return Player.box(Player.combine(savedStart, Player.combine(savedRemaining, (outcome as Player).packed)))
        }
        if (step == 2) {
            available = partialSum
            start = startValue
            Results.check(outcome)
        } else {
            if (step == 1) {
                start = startValue
                Results.check(outcome)
            } else if (step == 0) {
                Results.check(outcome)
                start = startValue
                val dispatcher = arena.dispatcher
                startValue = start
                label = 1
                outcome = dispatcher.dispatchBefore(start, this)
                if (outcome === suspended) {
                    return suspended
                }
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Reached both straight from label 0 and on resume at label 1; the before step's
            // result is combined with start to form the input for perform.
            available = Player.combine(start, (outcome as Player).packed)
            startValue = start
            partialSum = available
            label = 2
            outcome = arena.perform(available, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val remaining = (outcome as Player).packed
        val dispatcher = arena.dispatcher
        // The after step receives both the combined input and what perform left, while partialSum
        // is switched to the remainder for a possible resume at label 3.
        val consumed = Player.combine(available, remaining)
        startValue = start
        partialSum = remaining
        label = 3
        outcome = dispatcher.dispatchAfter(consumed, remaining, this)
        if (outcome === suspended) {
            return suspended
        }
        return Player.box(Player.combine(start, Player.combine(remaining, (outcome as Player).packed)))
    }
}
