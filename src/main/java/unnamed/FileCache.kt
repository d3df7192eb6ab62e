package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Keeps results fetched from [source] as files in the [store] directory, listed in
 * `state.json`, and hands them out in turn.
 *
 * A new result is fetched while fewer than [capacity] entries are stored or when the
 * last saved fetch is older than [refreshHours]; entries beyond [capacity] are deleted.
 * If fetching fails, a stored entry is used instead, as long as there is one.
 */
class FileCache(
    private val source: ImageSource,
    private val capacity: Int,
    private val refreshHours: Int,
    private val store: String,
) : ImageSource {
    private val mutex = Mutex()

    override suspend fun fetch(encoderState: FetchContext): FetchResult {
        // The lock serializes reading and rewriting `state.json` across calls on this instance.
        return mutex.withLock {
            val workDir = encoderState.file.dirFor(store)
            val log = File(workDir, "state.json")

            val state = (if (log.exists()) appJson.decodeFromString<FileState>(log.readText()) else null)
                ?: FileState(emptyList(), 0, 0L)

            for (name in state.files) {
                Fetcher.fromFile(File(workDir, name))
            }
            deleteUnlisted(workDir, state.files)

            val nowMillis = System.currentTimeMillis()
            // A refreshHours of zero or less turns off age-based refresh. For example, 6 hours is
            // 21,600,000 ms.
            val stale = refreshHours > 0 &&
                nowMillis - state.updatedAt >= refreshHours * 3_600_000L
            if (state.files.size < capacity || stale) {
                val fetched = try {
                    source.fetch(encoderState)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: CacheException) {
                    if (state.files.isEmpty()) throw e
                    null
                } catch (e: Exception) {
                    // With an empty store a failure cannot be covered, so it is wrapped with
                    // FetchFailedReason.
                    if (state.files.isEmpty()) {
                        throw CacheException(e).apply { reason = FetchFailedReason }
                    }
                    null
                }
                if (fetched != null) {
                    return@withLock pruneAndSaveState(fetched, workDir, state, nowMillis)
                }
            }

            // Reached when no fetch was needed or the fetch failed.
            if (state.files.isEmpty()) {
                throw CacheException(null).apply { reason = EmptyCacheReason }
            }
            advanceState(workDir, state)
        }
    }

    /** Saves the fetched result into the store, records it in `state.json` and deletes
     *  the oldest entries beyond `capacity`. */
    private suspend fun pruneAndSaveState(
        fetched: FetchResult,
        workDir: File,
        state: FileState,
        nowMillis: Long,
    ): FetchResult {
        val saved = Fetcher.saveTo(fetched, workDir, "c")
        // The entry name is the saved file's parent directory, so each entry is a directory under
        // workDir.
        val file = checkNotNull(saved.file.parentFile).name
        val buffer = state.files + file
        // For example, capacity 3 with 3 entries stored plus the new one drops 1, which is the
        // oldest, first listed entry.
        val drop = maxOf(0, buffer.size - capacity)
        val kept = buffer.drop(drop)
        val surplus = buffer.take(drop)

        val committed = state.copy(files = kept, updatedAt = nowMillis)
        var temp = File(workDir, "state.json.tmp")
        // The list is committed before the surplus is deleted. Entries left over by an
        // interruption are no longer listed and are removed by deleteUnlisted on the next call.
        temp.writeText(appJson.encodeToString(committed))
        AtomicFiles.move(File(workDir, "state.json"), temp)

        for (name in surplus) File(workDir, name).deleteRecursively()
        return saved
    }

    companion object {
        /** Returns the next stored entry in turn and advances the index in `state.json`. */
        private fun advanceState(workDir: File, state: FileState): FetchResult {
            // The stored index keeps growing and is reduced here. For example, index 7 over 3
            // files gives slot 1, and a shrunk list still gives a valid slot.
            val index = state.index % state.files.size
            val slot = ((index % state.files.size) + state.files.size) % state.files.size
            // The raw index plus one is saved, not the slot.
            val committed = state.copy(index = state.index + 1)

            var temp = File(workDir, "state.json.tmp")
            temp.writeText(appJson.encodeToString(committed))

            AtomicFiles.move(File(workDir, "state.json"), temp)

            return Fetcher.fromFile(File(workDir, state.files[slot]))
        }

        /** Deletes leftover temporary files and stored entries no longer listed. */
        private fun deleteUnlisted(workDir: File, rotation: List<String>) {
            // A null listing is treated as empty, so nothing is deleted.
            val known = rotation.toSet()
            workDir.listFiles().orEmpty()
                .filter {
                    (it.name.startsWith("c-") && it.name !in known) ||
                        it.name.startsWith(".c-")
                }
                .forEach { it.deleteRecursively() }
        }
    }

    /**
     * Equality covers the four constructor values and leaves out the mutex; hashCode uses the same
     * four.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is FileCache &&
        source == other.source && capacity == other.capacity && refreshHours == other.refreshHours && store == other.store)

    override fun hashCode(): Int {
        var result = 31 * source.hashCode() + capacity
        result = 31 * result + refreshHours
        return 31 * result + store.hashCode()
    }

    override fun toString(): String =
        "Cache(source=$source, capacity=$capacity, refreshHours=$refreshHours, store=$store)"
}
