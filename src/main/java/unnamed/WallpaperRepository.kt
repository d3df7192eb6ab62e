/*
 * Gets wallpapers from the sources' providers: finds an image as the source's recipe says,
 * downloads it into the blob store and answers it as a WallpaperImage. A source that takes its
 * images in turn keeps its place in the state's per-source states.
 */
package unnamed

import java.io.IOException
import java.util.UUID
import kotlinx.serialization.SerializationException

class WallpaperRepository {
    @JvmField var store: TokenStore? = null
    @JvmField var blobs: BlobSource? = null
    @JvmField var client: PairTask? = null
    @JvmField var rateLimited: AppStateHolder? = null
    @JvmField var prefetcher: Prefetcher? = null
    @JvmField var requester: DelegateHolder? = null
    @JvmField var httpService: HttpService? = null
    @JvmField var downloader: Downloader? = null
    @JvmField var contextHolder: ContextHolder? = null
    @JvmField var onFetched: AppLambda? = null
    @JvmField var timeSource: TimeSource? = null

    private val nekos by lazy { NekosApi(httpService!!, httpService!!.interval!!) }

    /** A new image from the source, stored in the blob store. */
    suspend fun take(entry: SourceEntry): WallpaperImage {
        val image = when (val recipe = entry.recipe) {
            is NekosBestSource -> nekosBest(entry, recipe)
            else -> throw FailureException(Unexpected.INSTANCE)
        }
        onFetched!!.invoke(image)
        return image
    }

    private suspend fun nekosBest(entry: SourceEntry, recipe: NekosBestSource): WallpaperImage {
        val kind = ProviderKind.NEKOS_BEST
        val categories = recipe.categories.orEmpty()
        if (categories.isEmpty()) throw FailureException(Empty(kind))
        val category = if (recipe.order == NekosBestIndexResult.IN_TURN) categories[nextTurn(entry.id) % categories.size] else categories.random()
        val found = provider(kind) { nekos.fetchImage(category) } ?: throw FailureException(Empty(kind))
        val stored = download(kind, found.url)
        val id = UUID.nameUUIDFromBytes("nekos-best:${found.url}".toByteArray()).toString()
        return WallpaperImage(id, kind, stored.hash, stored.format, stored.width, stored.height, found.artistName, found.artistUrl, found.sourceUrl)
    }

    /** Answers the source's place in its turn and moves it on by one. */
    private suspend fun nextTurn(sourceId: String): Int {
        var turn = 0
        store!!.update { current: Any? ->
            current as AuthResult
            val old = current.states[sourceId]
            turn = old?.turn ?: 0
            val states = LinkedHashMap(current.states)
            states[sourceId] = SourceState(turn + 1, old?.cursor, old?.seen ?: emptyList())
            current.change(states = states)
        }
        return turn
    }

    /** Runs a call to a provider; a failed or unreadable answer means the provider is unavailable. */
    private suspend fun <T> provider(kind: ProviderKind, call: suspend () -> T): T = try {
        call()
    } catch (e: ApiException) {
        throw FailureException(Unavailable(kind), e)
    } catch (e: IOException) {
        throw FailureException(Unavailable(kind), e)
    } catch (e: SerializationException) {
        throw FailureException(Unavailable(kind), e)
    }

    private suspend fun download(kind: ProviderKind, url: String, headers: Map<String, String> = emptyMap()): StoredImage = try {
        downloader!!.download(url, headers)
    } catch (e: ApiException) {
        throw FailureException(Download(kind), e)
    } catch (e: IOException) {
        throw FailureException(if (e.message == "The image cannot be stored") Storage.INSTANCE else Download(kind), e)
    }
}
