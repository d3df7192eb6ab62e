/*
 * Prepares wallpapers ahead: for each screen with its own source it downloads new images from that
 * source until the screen has `ahead` of them ready, so the next wallpaper can be shown at once.
 * Downloads are spaced by interval; on a metered network nothing is fetched while the state asks
 * for unmetered networks only.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

class Prefetcher {
    @JvmField var client: PairTask? = null
    @JvmField var store: TokenStore? = null
    @JvmField var callback: ContextCallback? = null
    @JvmField var interval: Interval? = null
    @JvmField var lock: SimpleMutex? = null

    /** Whether any screen still has fewer than `ahead` images ready from its source. */
    fun needed(state: AuthResult): Boolean = ImportOptions.values().any { screen -> missing(state, screen) > 0 }

    private fun missing(state: AuthResult, screen: ImportOptions): Int {
        if (state.resolveTarget(screen) != screen) return 0
        val sourceId = state.optionsFor(screen).sourceId
        if (state.findSource(sourceId) == null) return 0
        return AHEAD - state.prepared[screen].orEmpty().count { it.sourceId == sourceId }
    }

    /** Fills every screen's ready images; answers false when the network may not be used. */
    suspend fun prepare(importer: ImportSource): Boolean = lock!!.withLock {
        for (screen in ImportOptions.values()) {
            while (true) {
                val state = importer.state()
                if (missing(state, screen) <= 0) break
                if (state.unmeteredOnly && callback!!.isMetered) return@withLock false
                interval!!.acquire()
                val entry = state.findSource(state.optionsFor(screen).sourceId)!!
                val image = importer.repository!!.take(entry)
                store!!.update { current: Any? ->
                    current as AuthResult
                    // A recipe saved while the image downloaded drops it: the loop takes another from the new recipe.
                    if (recipes(current, entry.id) != recipes(state, entry.id)) return@update current
                    val prepared = LinkedHashMap(current.prepared)
                    prepared[screen] = current.prepared[screen].orEmpty() + Candidate(image, entry.id)
                    current.change(prepared = prepared)
                }
            }
        }
        true
    }

    /** The recipes an image of source id is taken with: the source's own, and those of the sources it draws on. */
    private fun recipes(state: AuthResult, id: String): List<RecipeData> =
        state.sources.filter { it.id == id || dependsOn(state.sources, id, it.id) }.map { it.recipe }

    companion object {
        /** How many images each screen keeps ready. */
        const val AHEAD = 1

        @JvmField
        val SHARED = Any()
    }
}
