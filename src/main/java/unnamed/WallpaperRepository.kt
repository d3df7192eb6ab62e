/*
 * Gets wallpapers from the sources' providers: finds an image as the source's recipe says,
 * downloads it into the blob store and answers it as a WallpaperImage. A source whose settings
 * have a problem (RecipeChecks) is refused. A source that takes its images in turn keeps its place
 * in the state's per-source states, as does a source that pages through a provider and remembers
 * what it showed. Favorites give the images kept there; a save-for-later source keeps images of
 * another source in the state's saved lists and gives those; a combine draws from its sources.
 * fetchWallhaven and fetchUnsplash are written as decompiled suspend methods: their frames
 * (SuspendContinuation, FetchContinuation) call them again with null arguments to resume.
 */
package unnamed

import android.provider.Settings
import java.io.IOException
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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
    private val deviceId = lazy {
        Settings.Secure.getString(contextHolder!!.context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: UUID.randomUUID().toString().replace("-", "").take(16)
    }

    /** Pandora's client (ApiClient.kt), asking for pictures width px wide in the default locale. */
    internal fun pandoraClient(width: Int) = ApiClient().apply {
        api = deviceId
        http = httpService!!
        imageWidth = width
        locale = Locale.getDefault().let { "${it.language}_${it.country}" }
        baseUrl = "https://w.pandora.xiaomi.com"
    }

    /** Pixiv's client, shared by the feeds and the sign-in (PixivImages.kt), so they share its token cache. */
    internal val pixivAuth by lazy { PixivAuthClient(PixivHttp(client!!), SettingsRepository(store!!), LocaleProvider.DEFAULT, httpService!!.interval!!) }

    /** A new image from the source, stored in the blob store. */
    suspend fun take(entry: SourceEntry): WallpaperImage {
        val image = fetch(entry, emptySet())
        onFetched!!.invoke(image)
        return image
    }

    /**
     * The source's image, unless its settings have a problem. path holds the sources that draw
     * from it in this take, which it may not draw from again.
     */
    private suspend fun fetch(entry: SourceEntry, path: Set<String>): WallpaperImage {
        if (entry.id in path) throw FailureException(NoSource.INSTANCE)
        // An update that changes nothing answers the state after every update before it, which
        // the state flow may not show yet.
        val state = store!!.update { current: Any? -> current } as AuthResult
        refusal(entry, state)?.let { throw FailureException(it) }
        val metrics = contextHolder!!.context.resources.displayMetrics
        val context = RequestContext(state, metrics.widthPixels, metrics.heightPixels)
        return when (val recipe = entry.recipe) {
            is NekosBestSource -> nekosBest(entry, recipe)
            is WallhavenSource -> suspendCoroutineUninterceptedOrReturn { fetchWallhaven(entry, recipe, context, Continuation2.of(it)) }
            is UnsplashSource -> suspendCoroutineUninterceptedOrReturn { fetchUnsplash(entry, recipe, context, Continuation2.of(it)) }
            is PandoraSource -> pandora(recipe, context)
            is PixivRecipe -> takePixiv(entry, recipe, state)
            is FolderSource -> takeFolder(entry, recipe)
            is FavoritesSource -> favorite(entry, recipe, state)
            is SaveForLaterSource -> saved(entry, recipe, state, path + entry.id)
            is Combine -> combine(entry, recipe, state, path + entry.id)
            else -> throw FailureException(Unexpected.INSTANCE)
        }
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

    /**
     * suspend fun fetchWallhaven(entry, recipe, context): WallpaperImage. Searches Wallhaven as the
     * recipe says, from the page the source is on (its cursor), for a wallpaper the source has not
     * shown; a page with none moves on to the next, and after the last page the source starts over
     * and forgets what it showed. The pick is remembered, then downloaded. Resumed by its frame
     * with null arguments.
     */
    fun fetchWallhaven(entry: SourceEntry?, recipe: WallhavenSource?, context: RequestContext?, completion: Continuation2): Any? {
        val frame = if (completion is SuspendContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            SuspendContinuation(this, completion)
        }
        val kind = ProviderKind.WALLHAVEN
        var value = frame.result
        while (true) {
            when (frame.label) {
                0 -> {
                    ResultChecks.throwIfFailure(value)
                    val old = context!!.state.states[entry!!.id]
                    frame.sourceHolder = entry
                    frame.sourceCache = recipe
                    frame.mediaSource = MediaDescriptor().apply {
                        query = SearchQuery(recipe!!.query, recipe.sfw, recipe.sketchy, recipe.nsfw, recipe.general, recipe.anime,
                            recipe.people, recipe.portrait, recipe.landscape, recipe.sorting)
                        apiKey = context.state.wallhavenApiKey
                        page = old?.cursor?.toIntOrNull()?.coerceAtLeast(1) ?: 1
                        seen = old?.seen.orEmpty().toHashSet()
                    }
                    frame.label = 1
                }
                1 -> {
                    val search = frame.mediaSource!!
                    frame.label = 2
                    value = start(frame) { provider(kind) { rateLimited!!.searchWallpapers(search.query, search.apiKey, search.page) } }
                    if (value === COROUTINE_SUSPENDED) return value
                }
                2 -> {
                    ResultChecks.throwIfFailure(value)
                    val page = value as SearchPage
                    val search = frame.mediaSource!!
                    search.pagesRead++
                    val fresh = page.wallpapers.filter { it.wallpaperId !in search.seen }
                    if (fresh.isEmpty()) {
                        if (search.page < page.lastPage && search.pagesRead >= PAGE_LIMIT) {
                            // Read too many pages for one take: keep the place, so the next take reads on from here.
                            val sourceId = frame.sourceHolder!!.id
                            frame.label = 5
                            value = start(frame) { remember(sourceId, search.page.toString(), null, false) }
                            if (value === COROUTINE_SUSPENDED) return value
                            continue
                        }
                        if (search.page < page.lastPage) {
                            search.page++
                        } else if (search.startedOver) {
                            throw FailureException(Empty(kind))
                        } else {
                            search.startedOver = true
                            search.seen.clear()
                            search.page = 1
                        }
                        frame.label = 1
                        continue
                    }
                    val pick = fresh[0]
                    frame.lastItem = WallpaperItem(pick.wallpaperId, pick.previewUrl)
                    // The source stays on this page while it has more to show.
                    val cursor = if (fresh.size > 1 || search.page >= page.lastPage) search.page else search.page + 1
                    val sourceId = frame.sourceHolder!!.id
                    frame.label = 3
                    value = start(frame) { remember(sourceId, cursor.toString(), pick.wallpaperId, search.startedOver) }
                    if (value === COROUTINE_SUSPENDED) return value
                }
                3 -> {
                    ResultChecks.throwIfFailure(value)
                    val url = frame.lastItem!!.url
                    frame.label = 4
                    value = start(frame) { download(kind, url) }
                    if (value === COROUTINE_SUSPENDED) return value
                }
                4 -> {
                    ResultChecks.throwIfFailure(value)
                    val stored = value as StoredImage
                    val item = frame.lastItem!!
                    val id = UUID.nameUUIDFromBytes("wallhaven:${item.id}".toByteArray()).toString()
                    return WallpaperImage(id, kind, stored.hash, stored.format, stored.width, stored.height, null, null,
                        "https://wallhaven.cc/w/${item.id}")
                }
                5 -> {
                    ResultChecks.throwIfFailure(value)
                    throw FailureException(Empty(kind))
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    /**
     * suspend fun fetchUnsplash(entry, recipe, context): WallpaperImage. Asks the photo fetcher for
     * random photos of the recipe's search sized for the screen, takes the first the source has
     * not shown (starting over when it showed them all), remembers it and downloads it. Resumed by
     * its frame with null arguments.
     */
    fun fetchUnsplash(entry: SourceEntry?, recipe: UnsplashSource?, context: RequestContext?, completion: Continuation2): Any? {
        val frame = if (completion is FetchContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            FetchContinuation(this, completion)
        }
        val kind = ProviderKind.UNSPLASH
        var value = frame.savedResult
        while (true) {
            when (frame.label) {
                0 -> {
                    ResultChecks.throwIfFailure(value)
                    frame.savedEntry = entry
                    frame.savedSource = recipe
                    frame.savedContext = context
                    val query = PhotoQuery(recipe!!.query, recipe.portrait, recipe.landscape)
                    val size = TargetSize(context!!.width, context.height)
                    frame.label = 1
                    value = start(frame) { provider(kind) { requester!!.fetchPhotos(query, size) } }
                    if (value === COROUTINE_SUSPENDED) return value
                }
                1 -> {
                    ResultChecks.throwIfFailure(value)
                    @Suppress("UNCHECKED_CAST")
                    val photos = value as List<Photo>
                    frame.savedList = photos
                    if (photos.isEmpty()) throw FailureException(Empty(kind))
                    val sourceId = frame.savedEntry!!.id
                    val seen = frame.savedContext!!.state.states[sourceId]?.seen.orEmpty().toHashSet()
                    val fresh = photos.firstOrNull { it.id !in seen }
                    val pick = fresh ?: photos[0]
                    frame.savedValue = pick
                    frame.label = 2
                    value = start(frame) { remember(sourceId, null, pick.id, fresh == null) }
                    if (value === COROUTINE_SUSPENDED) return value
                }
                2 -> {
                    ResultChecks.throwIfFailure(value)
                    val url = (frame.savedValue as Photo).imageUrl
                    frame.label = 3
                    value = start(frame) { download(kind, url) }
                    if (value === COROUTINE_SUSPENDED) return value
                }
                3 -> {
                    ResultChecks.throwIfFailure(value)
                    val stored = value as StoredImage
                    val photo = frame.savedValue as Photo
                    val id = UUID.nameUUIDFromBytes("unsplash:${photo.id}".toByteArray()).toString()
                    return WallpaperImage(id, kind, stored.hash, stored.format, stored.width, stored.height, photo.author,
                        photo.authorLink, photo.link)
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    /** A lock-screen picture of the recipe's channels, sized to the screen's width. */
    private suspend fun pandora(recipe: PandoraSource, context: RequestContext): WallpaperImage {
        val kind = ProviderKind.PANDORA
        val found = provider(kind) { pandoraClient(context.width).fetchChannelImages(recipe.channels.mapTo(ArrayList()) { it.id }) } ?: throw FailureException(Empty(kind))
        val stored = download(kind, found.url)
        val id = UUID.nameUUIDFromBytes("pandora:${found.id}".toByteArray()).toString()
        return WallpaperImage(id, kind, stored.hash, stored.format, stored.width, stored.height, null, null, null)
    }

    /** One of the favorites, at random or in turn; they are in the blob store already. */
    private suspend fun favorite(entry: SourceEntry, recipe: FavoritesSource, state: AuthResult): WallpaperImage {
        val favorites = state.favorites
        if (favorites.isEmpty()) throw FailureException(FavoritesEmpty.INSTANCE)
        return if (recipe.order == NekosBestIndexResult.IN_TURN) favorites[nextTurn(entry.id) % favorites.size] else favorites.random()
    }

    /**
     * One of the images the source keeps saved, in turn. The saved images are replaced when the
     * oldest is older than the recipe's refresh, and the list is filled up to the recipe's count
     * from the source it saves from (a failure there counts only when nothing is saved) and stored
     * in the state through ActionLambda kind 23.
     */
    private suspend fun saved(entry: SourceEntry, recipe: SaveForLaterSource, state: AuthResult, path: Set<String>): WallpaperImage {
        val input = state.findSource(recipe.sourceId)!!
        val count = recipe.save.count.coerceAtLeast(1)
        val now = timeSource!!.now()
        val maxAge = when (recipe.save.refresh) {
            Refresh.NEVER -> null
            Refresh.DAILY -> DAY_MILLIS
            Refresh.WEEKLY -> 7 * DAY_MILLIS
        }
        var kept = state.saved[entry.id].orEmpty()
        if (maxAge != null && kept.isNotEmpty() && now - kept.minOf { it.savedAt } >= maxAge) kept = emptyList()
        kept = kept.take(count)
        if (kept.size < count) {
            val filled = ArrayList(kept)
            var attempts = 0
            while (filled.size < count && attempts++ < 2 * count) {
                val image = try {
                    fetch(input, path)
                } catch (e: FailureException) {
                    if (filled.isEmpty()) throw e
                    break
                }
                if (filled.none { it.image.id == image.id }) filled += Saved(image, now)
            }
            kept = filled
            store!!.update(ActionLambda(23).apply { first = entry; second = filled })
        }
        return kept[nextTurn(entry.id) % kept.size].image
    }

    /** An image of one of the sources combined: at random, in turn, or from the first that gives one. */
    private suspend fun combine(entry: SourceEntry, recipe: Combine, state: AuthResult, path: Set<String>): WallpaperImage {
        val inputs = recipe.sourceIds.map { state.findSource(it)!! }
        return when (recipe.mode) {
            CombineMode.RANDOM -> fetch(inputs.random(), path)
            CombineMode.IN_TURN -> fetch(inputs[nextTurn(entry.id) % inputs.size], path)
            CombineMode.FIRST_AVAILABLE -> {
                var first: FailureException? = null
                for (input in inputs) {
                    try {
                        return fetch(input, path)
                    } catch (e: FailureException) {
                        if (first == null) first = e
                    }
                }
                throw first!!
            }
        }
    }

    /** Answers the source's place in its turn and moves it on by one. */
    internal suspend fun nextTurn(sourceId: String): Int {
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

    /**
     * Keeps the source's cursor (null: the one it has) and the image it showed if any, after
     * forgetting the others when it starts over.
     */
    internal suspend fun remember(sourceId: String, cursor: String?, shown: String?, startOver: Boolean) {
        store!!.update { current: Any? ->
            current as AuthResult
            val old = current.states[sourceId]
            val seen = (if (startOver) emptyList() else old?.seen.orEmpty()) + listOfNotNull(shown)
            val states = LinkedHashMap(current.states)
            states[sourceId] = SourceState(old?.turn ?: 0, cursor ?: old?.cursor, seen.takeLast(SEEN_LIMIT))
            current.change(states = states)
        }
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

    internal suspend fun download(kind: ProviderKind, url: String, headers: Map<String, String> = emptyMap()): StoredImage = try {
        downloader!!.download(url, headers)
    } catch (e: ApiException) {
        throw FailureException(Download(kind), e)
    } catch (e: IOException) {
        throw FailureException(if (e.message == "The image cannot be stored") Storage.INSTANCE else Download(kind), e)
    }

    /** Starts a suspending call for a decompiled-style method, with its frame as the continuation. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> start(frame: Continuation2, block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(frame as Continuation<T>)

    companion object {
        /** How many shown images a source remembers, and how many pages of a provider (Wallhaven, Pixiv) one take reads at most. */
        internal const val SEEN_LIMIT = 1000
        internal const val PAGE_LIMIT = 10
        private const val DAY_MILLIS = 86_400_000L
    }
}
