/*
 * Pixiv for the repository: the signed-in account's feeds and rankings through PixivAuthClient,
 * one work at a time. A source reads its feed page by page (its SourceState cursor is the page it
 * is on) and takes the first work it has not shown that fits its recipe; when the whole feed is
 * shown it starts over. Images come from i.pximg.net with the Referer the host asks for. Each
 * repository has one PixivAuthClient (pixivAuth), so its token cache is shared by the feeds and
 * the sign-in (signInToPixiv, which stores the account in the app state).
 */
package unnamed

import java.io.IOException
import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The app's HTTP client for PixivAuthClient. It decodes its replies by type (decodeFromString<T>),
 * which finds a serializer the plugin did not make only in the format's module, so this client's
 * Json is the app's with the Pixiv reply serializers added.
 */
@Suppress("UNCHECKED_CAST")
internal class PixivHttp(private val client: HttpApiClient) : HttpApiClient by client {
    private val format by lazy {
        Json(client.json) {
            serializersModule = SerializersModule {
                contextual(TokenResponse::class, PixivGrantSerializer.INSTANCE as KSerializer<TokenResponse>)
                contextual(IllustPageResponse::class, PixivIllustsSerializer.INSTANCE as KSerializer<IllustPageResponse>)
            }
        }
    }

    override fun getJson(): Json = format
}

/** Exchanges a sign-in code for the account and stores it in the app state. */
suspend fun WallpaperRepository.signInToPixiv(code: String, codeVerifier: String): PixivAccount {
    val account = pixivAuth.loginWithCode(code, codeVerifier)
    SettingsRepository(store!!).update { it.copy(pixivAccount = account) }
    return account
}

/**
 * A new image from the recipe's feed, stored in the blob store. state passed refusal, so it has
 * an account and the recipe has a feed.
 */
suspend fun WallpaperRepository.takePixiv(entry: SourceEntry, recipe: PixivRecipe, state: AuthResult): WallpaperImage {
    val kind = ProviderKind.PIXIV
    val first = feedUrl(recipe, state.pixivAccount!!)!!
    val seen = state.states[entry.id]?.seen.orEmpty().toHashSet()
    var url = state.states[entry.id]?.cursor?.takeIf { continues(it, first) } ?: first
    // Whether the scan has passed the first page, so that the end of the feed means all was read.
    var fromStart = url == first
    var shownBefore: IllustSummary? = null
    repeat(WallpaperRepository.PAGE_LIMIT) {
        val page = pixivCall(kind) { pixivAuth.fetchIllustPage(url) }
        val fitting = page.illusts.filter { recipe.admits(it) }
        val fresh = fitting.filter { it.id !in seen }
        if (fresh.isNotEmpty()) {
            // The source stays on this page while it has more to show; after the last, it reads from the first.
            return take(entry, fresh[0], if (fresh.size > 1) url else page.next ?: first, false)
        }
        if (shownBefore == null) shownBefore = fitting.firstOrNull()
        val next = page.next
        url = when {
            next != null -> next
            !fromStart -> first.also { fromStart = true }
            // Every fitting work of the feed has been shown: start over.
            else -> return take(entry, shownBefore ?: throw FailureException(Empty(kind)), first, true)
        }
    }
    // Nothing fitting in this many pages: keep the place, so the next take reads on from here.
    remember(entry.id, url, null, false)
    throw FailureException(Empty(kind))
}

private suspend fun WallpaperRepository.take(entry: SourceEntry, work: IllustSummary, cursor: String, startOver: Boolean): WallpaperImage {
    val kind = ProviderKind.PIXIV
    // The work counts as shown before its download, so one that can't be fetched is not tried again.
    remember(entry.id, cursor, work.id, startOver)
    val stored = download(kind, work.url, PixivAuthClient.REFERER_HEADERS)
    val id = UUID.nameUUIDFromBytes("pixiv:${work.id}".toByteArray()).toString()
    return WallpaperImage(id, kind, stored.hash, stored.format, stored.width, stored.height, work.authorName,
        "https://www.pixiv.net/users/${work.authorId}", "https://www.pixiv.net/artworks/${work.id}")
}

/** A call to Pixiv: a signed-out account fails the sign-in; any other failure means Pixiv is unavailable. */
private suspend fun <T> pixivCall(kind: ProviderKind, call: suspend () -> T): T = try {
    call()
} catch (e: ProviderException) {
    throw FailureException(ErrorBuilder(e), e)
} catch (e: ApiException) {
    throw FailureException(Unavailable(kind), e)
} catch (e: IOException) {
    throw FailureException(Unavailable(kind), e)
} catch (e: IllegalArgumentException) {
    // An unreadable page (SerializationException) or a next page off the API host.
    throw FailureException(Unavailable(kind), e)
}

/**
 * The first page of the recipe's feed; null when the recipe can't give one (no content type or
 * orientation chosen, no artist or tag, or an adult ranking that does not exist). Adult-only
 * recipes read a ranking's R-18 list.
 */
private fun feedUrl(recipe: PixivRecipe, account: PixivAccount): String? {
    if (!recipe.safe && !recipe.suggestive && !recipe.adult || !recipe.portrait && !recipe.landscape) return null
    val api = PixivAuthClient
    return when (recipe.feed) {
        PixivFeed.RECOMMENDED -> api.buildApiUrl("/v1/illust/recommended", "content_type" to "illust", "filter" to "for_android")
        PixivFeed.FOLLOWING -> api.buildApiUrl("/v2/illust/follow", "restrict" to "all")
        PixivFeed.BOOKMARKS -> api.buildApiUrl("/v1/user/bookmarks/illust", "user_id" to account.id, "restrict" to "public")
        PixivFeed.PRIVATE_BOOKMARKS -> api.buildApiUrl("/v1/user/bookmarks/illust", "user_id" to account.id, "restrict" to "private")
        PixivFeed.ARTIST -> recipe.artistId?.let {
            api.buildApiUrl("/v1/user/illusts", "user_id" to it, "type" to "illust", "filter" to "for_android")
        }
        PixivFeed.SEARCH -> recipe.tag.trim().takeIf { it.isNotEmpty() }?.let {
            api.buildApiUrl("/v1/search/illust", "word" to it, "search_target" to "partial_match_for_tags", "sort" to "date_desc", "filter" to "for_android")
        }
        PixivFeed.RANKING -> rankingMode(recipe.ranking, recipe.adult && !recipe.safe && !recipe.suggestive)?.let {
            api.buildApiUrl("/v1/illust/ranking", "mode" to it, "filter" to "for_android")
        }
    }
}

/** The ranking's mode on the API; null for an adult list the ranking does not have. */
private fun rankingMode(ranking: PixivRanking, adult: Boolean): String? = when (ranking) {
    PixivRanking.DAILY -> if (adult) "day_r18" else "day"
    PixivRanking.WEEKLY -> if (adult) "week_r18" else "week"
    PixivRanking.MONTHLY -> if (adult) null else "month"
    PixivRanking.ROOKIE -> if (adult) null else "week_rookie"
    PixivRanking.ORIGINAL -> if (adult) null else "week_original"
    PixivRanking.MALE -> if (adult) "day_male_r18" else "day_male"
    PixivRanking.FEMALE -> if (adult) "day_female_r18" else "day_female"
}

/** Whether a saved next page belongs to the feed that starts at first: same path, and first's parameters kept. */
private fun continues(cursor: String, first: String): Boolean {
    val next = cursor.toHttpUrlOrNull() ?: return false
    val start = first.toHttpUrlOrNull() ?: return false
    return next.host == start.host && next.encodedPath == start.encodedPath &&
        start.queryParameterNames.all { next.queryParameter(it) == start.queryParameter(it) }
}

/**
 * Whether a work fits the recipe: an illustration (not manga or an animation), not R-18G, with at
 * least minBookmarks bookmarks, in an orientation the recipe takes (a square one fits either).
 */
private fun PixivRecipe.admits(work: IllustSummary): Boolean =
    work.isIllustration && !work.isR18g && work.bookmarkCount >= minBookmarks &&
        (portrait && work.height >= work.width || landscape && work.width >= work.height)
