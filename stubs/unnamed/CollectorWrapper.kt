/*
 * Stand-in for the collector CollectorLambda hands its block: the state holder bound to the
 * context of the coroutine that collects. Nothing reads either through it, so it keeps neither.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

@Suppress("UNUSED_PARAMETER")
class CollectorWrapper(holder: StateHolder, context: CoroutineContext)
