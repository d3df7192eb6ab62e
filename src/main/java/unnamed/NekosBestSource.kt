/*
 * Fetches one image from the nekos.best API into a temporary file in the store directory, choosing
 * the category at random or in round-robin order saved across calls. On failure the temporary file
 * is deleted; errors other than cancellation and FetchException are wrapped with provider details.
 */
package unnamed

import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.random.Random

data class NekosBestSource(val categories: List<String>, val mode: PickMode, val store: String) : ImageSource {
    override suspend fun fetch(scope: ScopeContext): FetchResult {
        val index = when (mode) {
            PickMode.RANDOM -> Random.nextInt(categories.size)
            PickMode.CYCLING -> {
                // The next position is kept in the store directory and replaced through a temporary file
                val dir = (scope.data as FileStore).resolve(store)
                val stateFile = File(dir, "state.json")
                val state = if (stateFile.exists()) {
                    json.decodeFromString(CyclingState.serializer(), stateFile.readText())
                } else {
                    null
                }
                // A stored index past the end wraps to the start: with 3 categories, a stored 3
                // gives 0.
                val next = (state?.index ?: 0) % categories.size
                // Adding the size keeps negative stored values in range: -1 % 3 is -1, and (3 - 1)
                // % 3 is 2.
                val picked = (categories.size + next) % categories.size
                val tmpState = File(dir, "state.json.tmp")
                tmpState.writeText(json.encodeToString(CyclingState.serializer(), CyclingState().apply { this.index = picked + 1 }))
                replaceFile(File(dir, "state.json"), tmpState)
                picked
            }
        }
        val category = categories[index]
        val storeDir = (scope.data as FileStore).resolve(store)
        val tmp = Fetcher.createTemp(storeDir)

        val response = try {
            val api = (scope.context as Context).api as NekosBestApi
            api.fetch(category, DownloadTarget(tmp, null))
        } catch (e: CancellationException) {
            tmp.delete()
            throw e
        } catch (e: FetchException) {
            tmp.delete()
            throw e
        } catch (e: Exception) {
            tmp.delete()
            throw FetchException(e, ErrorDetails(Provider.NEKOS_BEST))
        }
        if (response != null) {
            Fetcher.cleanup(storeDir)
            return FetchResult(
                UUID.nameUUIDFromBytes("nekos-best:${response.url}".toByteArray()).toString(),
                tmp,
                ImageMetadata(response.artistName, response.sourceUrl, response.artistHref),
            )
        }
        tmp.delete()
        throw FetchException(null, EmptyResultDetails(Provider.NEKOS_BEST))
    }

    override fun toString(): String = "NekosBest(categories=$categories, mode=$mode, store=$store)"
}
