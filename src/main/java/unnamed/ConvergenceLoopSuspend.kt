package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * Moves the state in [targetCell] towards the value in [scope]. Distances of at least
 * [tolerance] are covered one animated step at a time; smaller ones, or any distance
 * while [valueCell] asks for immediate application, are applied at once. The loop
 * repeats while [updater] reports a new target.
 */
class ConvergenceLoopSuspend(
    private val scope: Ref.FloatRef,
    private val targetCell: Ref.ObjectRef<FloatAnimState>,
    private val valueCell: Ref.ObjectRef<StepMode>,
    private val tolerance: Float,
    private val updater: Updater,
    private val step: Float,
    private val context: LoopContext,
) : suspend (DeltaReceiver) -> Unit {

    override suspend fun invoke(receiver: DeltaReceiver) {
        var again = true
        while (again) {
            again = false
            val remaining = scope.element - targetCell.element.value
            // Immediate mode, or a distance below tolerance, skips stepping and applies the whole
            // remainder at once.
            if (!valueCell.element.applyImmediately && !(abs(remaining) < tolerance)) {
                // For example, remaining -7 with tolerance 2 gives a delta of -2.
                val delta = sign(remaining) * tolerance
                updater.applyDelta(receiver, delta)
                val current = targetCell.element
                val moved = current.copy(value = current.value + delta)
                targetCell.element = moved
                // Step duration follows the remaining distance, capped at 100 ms.
                var duration = (abs(scope.element - moved.value) / step).roundToInt()
                if (duration > 100) {
                    duration = 100
                }
                val start = targetCell.element
                val end = scope.element
                val onFrame = { again = updater.hasNewTarget(valueCell, scope, context) }
                var last = start.value
                start.animateTo(end, timedSpec(duration, 2, Easings.linear), true) {
                    // Only the change since the previous frame is passed on, so the receiver gets
                    // the animated distance in pieces.
                    updater.applyDelta(receiver, value - last)
                    last = value
                    onFrame()
                }
                if (!again) {
                    // The wait time shrinks by the animation time. For example, duration 30 leaves
                    // 20 ms.
                    again = updater.awaitUpdate(valueCell, scope, context, targetCell, 50L - duration)
                }
                continue
            }
            updater.applyDelta(receiver, remaining)
            again = updater.awaitUpdate(valueCell, scope, context, targetCell, 50L)
        }
    }
}
