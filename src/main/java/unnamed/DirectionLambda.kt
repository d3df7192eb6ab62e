/*
 * Moves the navigator backward when kind is 0, and forward for any other kind.
 */
package unnamed

class DirectionLambda(private val flow: Navigator, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> flow.move(Direction.BACKWARD)
            else -> flow.move(Direction.FORWARD)
        }
    }
}
