/*
 * Applies one elevation change to an ElevationAnimatable as a suspend lambda over a
 * CoroutineScope. Each public constructor fixes the branch: the ElevationLevels one sets kind 0,
 * the ValueHolder one sets kind 1, and both store their object in the shared holder field. Both
 * branches return early when the target already matches, snap when not animated, and otherwise
 * call animateElevation with a starting interaction and the spec.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Moves [controller] to [target]: snaps when [animated] is false, animates otherwise.
 * Kind 0 picks the starting interaction from the current target value, kind 1 takes it
 * from a holder and stores [spec] there afterwards.
 */
class TargetAnimationSuspend private constructor(
    private val controller: ElevationAnimatable,
    private val target: Dimension,
    private val animated: Boolean,
    private val holder: Any,
    private val spec: InteractionEvent?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        controller: ElevationAnimatable,
        target: Dimension,
        animated: Boolean,
        levels: ElevationLevels,
        spec: InteractionEvent?,
    ) : this(controller, target, animated, levels, spec, 0)

    constructor(
        controller: ElevationAnimatable,
        target: Dimension,
        animated: Boolean,
        spec: InteractionEvent?,
        lastSpec: ValueHolder<InteractionEvent?>,
    ) : this(controller, target, animated, lastSpec, spec, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val item = holder as ElevationLevels
                if (controller.targetValue == target) return
                if (!animated) {
                    controller.snapTo(target)
                } else {
                    val progressRaw = controller.targetValue
                    val next = when {
                        // The starting interaction comes from matching the current target value,
                        // e.g. a value equal to pressedElevation yields PressEvent(0L), and any
                        // unmatched value yields null.
                        progressRaw == item.pressedElevation -> PressEvent(0L)
                        progressRaw == item.hoveredElevation -> HoverEvent()
                        progressRaw == item.focusedElevation -> FocusEvent()
                        else -> null
                    }
                    animateElevation(controller, target, next, spec)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val item = holder as ValueHolder<InteractionEvent?>
                if (controller.targetValue == target) return
                if (!animated) {
                    controller.snapTo(target)
                } else {
                    val next = item.value
                    animateElevation(controller, target, next, spec)
                }
                // This runs after snapping or animating but is skipped by the early return, so the
                // holder keeps its previous spec when the target is unchanged.
                item.value = spec
            }
        }
    }
}
