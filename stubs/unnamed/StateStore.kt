/*
 * Stand-ins for the store SaveCoroutine saves through: update takes one StateUpdate, a value under
 * its key. Nothing reads the key or value back through a StateUpdate, so it keeps neither.
 */
package unnamed

interface StateStore {
    suspend fun update(update: StateUpdate)
}

interface StateKey

@Suppress("UNUSED_PARAMETER")
class StateUpdate(key: StateKey, value: StateValue)
