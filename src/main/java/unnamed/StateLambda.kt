/*
 * Runs one animation step on a TransformState, chosen by kind: animate scale to 1, reset position
 * to zero and deactivate, or start the position animation or the scale animation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateLambda(private val owner: TransformState, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        when (kind) {
            0 -> owner.scaleAnim.animateTo(1f)
            1 -> {
                owner.positionAnim.animateTo(Position(0L))
                owner.position.value = Position(0L)
                owner.active.value = false
            }
            2 -> owner.positionAnim.start()
            3 -> owner.scaleAnim.start()
            else -> owner.scaleAnim.start()
        }
    }
}
