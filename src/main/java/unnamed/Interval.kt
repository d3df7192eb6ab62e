/*
 * Keeps requests apart: acquire returns no sooner than millis after the previous acquire returned.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class Interval(@JvmField val millis: Long) : RateLimiter, RequestThrottle {
    private val mutex = Mutex()
    private var last = Long.MIN_VALUE

    override suspend fun acquire() = mutex.withLock {
        val now = System.nanoTime() / 1_000_000
        if (last != Long.MIN_VALUE && now < last + millis) {
            delay(last + millis - now)
        }
        last = System.nanoTime() / 1_000_000
    }
}
