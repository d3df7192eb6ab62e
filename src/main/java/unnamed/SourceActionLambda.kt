package unnamed

import kotlinx.coroutines.CoroutineScope

// Coroutine body started for a single source; action selects which operation runs
class SourceActionLambda(
    private val owner: CollectionsBrowser,
    private val sourceName: String,
    private val action: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 0 removes the source, 1 removes its entries, and any other value creates a library;
        // results are discarded.
        when (action) {
            0 -> owner.repository.sourceRepo.removeSource(sourceName)
            1 -> owner.repository.manager.removeEntries(setOf(sourceName))
            else -> owner.repository.sourceRepo.createLibrary(sourceName)
        }
    }
}
