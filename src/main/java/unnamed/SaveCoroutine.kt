/*
 * Stores one value under its key as a single update.
 */
package unnamed

internal suspend fun StateStore.SaveCoroutine(
    key: StateKey,
    value: StateValue,
) {
    update(
        StateUpdate(key, value)
    )
}
