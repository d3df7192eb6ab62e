/*
 * Wraps another fling behavior for a bottom sheet. It clamps the start velocity to a limit read at
 * each fling and slows downward flings that begin close to the hidden anchor. It then hands the
 * adjusted velocity to the wrapped engine and, once that fling ends, runs the callback if the
 * sheet is no longer visible.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import kotlin.math.max

class FlingController(
    private val velocityLimit: State<Float>,
    private val scrollState: BottomSheetState,
    private val density: Density,
    private val scrollEngine: FlingBehavior,
    private val scrollCallback: () -> Unit
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val dragState = scrollState.dragState
        val limit = velocityLimit.value
        var velocity = initialVelocity.coerceIn(-limit, limit)
        // Damp downward flings as the sheet gets close to its hidden anchor
        if (velocity > 0f) {
            val anchors = dragState.anchors
            if (anchors.hasAnchorFor(SheetAnchor.Hidden)) {
                val distance = max(0f, anchors.positionOf(SheetAnchor.Hidden) - dragState.requireOffset())
                val dampingDistance = with(density) { SheetDimens.DampingDistance.toPx() }
                if (distance < dampingDistance) {
                    val fraction = distance / dampingDistance
                    // Damping is quadratic: at half the damping distance the fraction is 0.5, so
                    // the velocity drops to a quarter.
                    velocity *= fraction * fraction
                    val minVelocity = with(density) { SheetDimens.MinFlingVelocity.toPx() }
                    // Uses the unclamped start velocity, so only a fling that was fast enough
                    // keeps the minimum floor.
                    if (initialVelocity >= minVelocity) {
                        velocity = max(velocity, minVelocity)
                    }
                }
            }
        }
        try {
            return with(scrollEngine) { performFling(velocity) }
        } finally {
            // Runs even when the fling throws or is cancelled, so a sheet left hidden still
            // triggers the callback.
            if (!scrollState.isVisible) {
                scrollCallback()
            }
        }
    }
}
