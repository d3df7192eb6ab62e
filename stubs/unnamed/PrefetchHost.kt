/*
 * Stand-ins for the host PrefetchCoroutine prefetches through: its container's primary and
 * secondary stores, each of which can prefetch.
 */
package unnamed

interface PrefetchHost {
    val container: PrefetchContainer
}

interface PrefetchContainer {
    val primaryStore: PrefetchStore
    val secondaryStore: PrefetchStore
}

interface PrefetchStore {
    suspend fun prefetch()
}
