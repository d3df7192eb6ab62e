/*
 * Prefetches the primary store for byte 0 and the secondary store otherwise.
 */
package unnamed

private suspend fun /* synthetic */ PrefetchHost.PrefetchCoroutine(
    byte: Byte
) {
    when (byte.toInt()) {
        0 -> container.primaryStore.prefetch()
        else -> container.secondaryStore.prefetch()
    }
}
