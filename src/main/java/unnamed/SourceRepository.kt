/*
 * Holds the source library in preferences and in memory, and derives the resolved default source
 * from it. Each public change reads the current library under the mutex, builds a new one, checks
 * it with SourceConfigs and hands it to saveLibrary. saveLibrary writes it on the IO dispatcher,
 * and updateCaches then trims the cache store and publishes both states. Until restoreLibrary
 * runs, the state holds an empty library with no default.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SourceRepository(private val cacheDir: File) {
    /**
     * Cache store rooted at cacheDir; updateCaches passes it the set of keys to keep.
     */
    private val sourceScope = FileStore(cacheDir)
    private val mutex = Mutex()
    private val libraryState: StateHolder<SourceLibrary> =
        StateHolder(SourceLibrary(sources = emptyList(), defaultSource = null))

    val cache: StateHolder<SourceLibrary> = libraryState

    private val sourceState: StateHolder<ResolvedSource?> = StateHolder(null)

    val resolvedSource: StateHolder<ResolvedSource?> = sourceState

    suspend fun restoreLibrary() {
        mutex.withLock {
            val library = withContext(Dispatchers.IO) { prefs.libraryJson.get() }
            // A saved library that fails validation throws IllegalStateException before either
            // state changes.
            check(SourceConfigs.validate(library) == null) {
                "Saved source library is invalid: ${SourceConfigs.validate(library)}"
            }
            updateCaches(library)
        }
    }

    suspend fun saveLibrary(library: SourceLibrary) {
        withContext(Dispatchers.IO) { prefs.libraryJson.set(library) }
        updateCaches(library)
    }

    /**
     * Resolves the default source, tells the cache store which keys are still in use, then
     * publishes the library and the resolved source.
     */
    private suspend fun updateCaches(library: SourceLibrary) {
        val defaultSource = library.defaultSource
        // With no default source, validation is skipped and the resolved source becomes null.
        val resolved = if (defaultSource == null) {
            null
        } else {
            check(SourceConfigs.validate(library) == null) {
                "Cannot resolve invalid source library: ${SourceConfigs.validate(library)}"
            }
            SourceConfigs.resolveSource(
                LinkedHashMap(),
                library.sources.associateBy { it.name },
                defaultSource
            )
        }

        // Cache keys that belong to the current sources and must survive the cleanup
        val keepKeys = library.sources.flatMapTo(LinkedHashSet()) { src ->
            when (val type = src.type) {
                is FavoritesType -> setOf("${src.name}/favorites")
                is PandoraType -> setOf("${src.name}/pandora")
                is WallhavenType -> setOf("${src.name}/wallhaven")
                is NekosType -> setOf("${src.name}/nekos-best")
                is MixType -> when (type.mode.ordinal) {
                    // Only the mode with ordinal 1 keeps a round-robin key; the other two keep
                    // none.
                    0 -> emptySet()
                    1 -> setOf("${src.name}/round-robin")
                    2 -> emptySet()
                    else -> throw NoWhenBranchMatchedException()
                }
                is CustomType -> buildSet {
                    // A custom source keeps a key only for the cache and prefetch settings it
                    // actually has.
                    if (type.cache != null) add("${src.name}/cache")
                    if (type.prefetch != null) add("${src.name}/prefetch")
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        withContext(Dispatchers.IO) {
            sourceScope.onSourceCleared(keepKeys)
        }
        // The library is set before the resolved source, so anyone reading the resolved source
        // already sees the matching library.
        libraryState.set(library)
        sourceState.set(resolved)
    }

    suspend fun reorderSources(orderedSourceNames: ArrayList<String>): Boolean = mutex.withLock {
        val current = libraryState.value
        val currentNames = current.sources.map { it.name }
        // An unchanged order returns true without saving.
        if (orderedSourceNames != currentNames) {
            // Rejects a wrong length or duplicate names; for example [a, a, b] against sources a,
            // b, c has three entries but only two distinct ones, so it returns false.
            if (orderedSourceNames.size != current.sources.size ||
                orderedSourceNames.toSet().size != orderedSourceNames.size
            ) return false

            val byName = current.sources.associateBy { it.name }
            // A name not among the current sources also returns false and saves nothing.
            if (!orderedSourceNames.all { byName.containsKey(it) }) return false
            val reordered = orderedSourceNames.map { byName.getValue(it) }
            saveLibrary(current.copy(sources = reordered))
        }
        return true
    }

    suspend fun removeSource(sourceName: String): SourceState = mutex.withLock {
        val library = libraryState.value
        if (library.sources.none { it.name == sourceName }) return SourceState.MISSING
        // A source that other sources still depend on is left in place.
        if (SourceConfigs.findDependents(library, sourceName).isNotEmpty()) return SourceState.REFERENCED
        val sources = library.sources.filterNot { it.name == sourceName }
        // Removing the default source leaves the library with no default, so the resolved source
        // becomes null.
        val defaultSource = library.defaultSource.takeIf { it != sourceName }
        saveLibrary(
            SourceLibrary(
                sources = sources,
                defaultSource = defaultSource
            )
        )
        return SourceState.DELETED
    }

    suspend fun createLibrary(name: String) {
        mutex.withLock {
            val newLibrary = libraryState.value.copy(defaultSource = name)
            // Throws IllegalArgumentException and saves nothing if the library with this default
            // fails validation.
            require(SourceConfigs.validate(newLibrary) == null)
            saveLibrary(newLibrary)
        }
    }

    suspend fun addEntry(entry: SourceEntry): Boolean = mutex.withLock {
        val trimmed = entry.copy(displayName = entry.displayName.trim())
        val updated = SourceConfigs.replaceOrAppendEntry(
            libraryState.value,
            trimmed
        )
        // An invalid result returns false and leaves the stored library unchanged.
        if (SourceConfigs.validate(updated) != null) return false
        saveLibrary(updated)
        return true
    }

}
