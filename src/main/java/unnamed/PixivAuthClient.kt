/*
 * Obtains, caches and refreshes OAuth access tokens for the Pixiv app API, and uses them to fetch
 * and filter pages of illustrations. Every authorized call goes through getAccessToken. Under a
 * mutex it reuses the in-memory token while that token matches the stored refresh token and has
 * not expired. Otherwise it posts to the token endpoint through requestToken and writes the
 * returned refresh token back to settings. loginWithCode fills the same cache from an
 * authorization-code exchange, fetchIllustPage clears it once when the API refuses the bearer
 * token, and all network calls run on Dispatchers.IO.
 */
package unnamed

import java.security.MessageDigest
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/**
 * Signs requests to the internal Pixiv API using the Android client's token.
 * The token is kept in memory and refreshed with the stored refresh token as needed.
 */
class PixivAuthClient(
    private val apiClient: HttpApiClient,
    private val settingsRepository: SettingsRepository,
    private val localeProvider: LocaleProvider,
    private val rateLimiter: RateLimiter,
) {

    /**
     * Ties an access token to the refresh token it came from, so any change to the stored refresh
     * token invalidates it; expiresAt is in epoch milliseconds.
     */
    private data class CachedToken(
        val refreshToken: String,
        val accessToken: String,
        val expiresAt: Long,
    )

    /**
     * Serializes token lookups so concurrent callers start at most one refresh at a time; a
     * waiting caller then finds the new cache entry.
     */
    private val tokenMutex = Mutex()

    /**
     * Written both inside the mutex and outside it (by login and by the OAuth retry), so it is
     * volatile for visibility across threads.
     */
    @Volatile
    private var cachedToken: CachedToken? = null

    /**
     * Accept-Language is read from the locale provider on every call, so a locale change applies
     * from the next request on.
     */
    fun commonHeaders(): Map<String, String> =
        mapOf(
            "User-Agent" to USER_AGENT,
            "App-OS" to "android",
            "App-OS-Version" to "11",
            "App-Version" to "6.96.0",
            "Accept-Language" to localeProvider.get(),
        )

    /**
     * Performs an authorized GET request and returns the response body.
     */
    suspend fun executeAuthorizedRequest(url: HttpUrl): String {
        // The token, and any refresh it needs, is obtained before rateLimiter.acquire is awaited;
        // the token request itself never passes through the limiter.
        val accessToken = getAccessToken()
        rateLimiter.acquire()
        val headers = commonHeaders() + ("Authorization" to "Bearer $accessToken")
        val request = Request.Builder().url(url)
        return withContext(Dispatchers.IO) { apiClient.execute(request, headers) }
    }

    /**
     * Throws SignInRequiredError when no account is stored. A cached token whose expiresAt has
     * passed, or one tied to a different refresh token, falls through to a refresh.
     */
    private suspend fun getAccessToken(): String = tokenMutex.withLock {
        val tokenInfo = settingsRepository.current().pixivAccount
            ?: throw ProviderException(SignInRequiredError())
        val cached = cachedToken
        if (cached != null && cached.refreshToken == tokenInfo.refreshToken && cached.expiresAt > System.currentTimeMillis()) {
            return cached.accessToken
        }

        val response = try {
            requestToken(
                mapOf(
                    "grant_type" to "refresh_token",
                    "refresh_token" to tokenInfo.refreshToken,
                    "include_policy" to "true",
                )
            )
        } catch (e: HttpStatusException) {
            // Only a 400 whose body mentions invalid_grant clears the account; any other failure
            // is rethrown unchanged and the account is kept.
            if (e.code != 400 || !e.body.contains("invalid_grant")) throw e
            // The stored refresh token was rejected; forget the account so the user signs in again.
            settingsRepository.update { settings ->
                if (settings.pixivAccount == tokenInfo) settings.copy(pixivAccount = null) else settings
            }
            throw ProviderException(SignInRequiredError(), e)
        }
        // Saves the refresh token the endpoint returned. The equality check skips the write if the
        // account changed while the request was in flight, so a newer account is never
        // overwritten.
        settingsRepository.update { settings ->
            if (settings.pixivAccount == tokenInfo) {
                settings.copy(pixivAccount = tokenInfo.copy(refreshToken = response.refreshToken))
            } else {
                settings
            }
        }
        // Expiry is cut short by 60 seconds as a margin: expiresIn 3600 gives now + 3,540,000 ms,
        // while expiresIn 45 clamps to 0, so the token is already stale and the next call
        // refreshes again.
        cachedToken = CachedToken(
            refreshToken = response.refreshToken,
            accessToken = response.accessToken,
            expiresAt = System.currentTimeMillis() + (response.expiresIn - 60L).coerceAtLeast(0L) * 1000L,
        )
        response.accessToken
    }

    suspend fun fetchIllustPage(url: String): IllustPage {
        // Accepts only https URLs on the API host; anything else fails requireNotNull with
        // IllegalArgumentException.
        val targetUrl = requireNotNull(
            url.toHttpUrlOrNull()
                ?.takeIf { it.isHttps && it.host == PIXIV_API_HOST }
        ) { "Not a Pixiv API address" }

        val body = try {
            executeAuthorizedRequest(targetUrl)
        } catch (e: HttpStatusException) {
            // A 400 mentioning OAuth means the token was refused even though it had not expired
            // locally; clearing the cache makes getAccessToken refresh. Any other status, or a
            // failure on the retry, reaches the caller.
            if (e.code != 400 || !e.body.contains("OAuth")) throw e
            // The cached access token was rejected; drop it and retry once.
            cachedToken = null
            executeAuthorizedRequest(targetUrl)
        }

        val payload = apiClient.json.decodeFromString<IllustPageResponse>(body)
        val illusts = payload.illusts
            .mapNotNull { illust ->
                val user = illust.user
                val id = illust.id
                // Entries with a non-positive id, hidden entries and muted entries are dropped,
                // and the page still succeeds.
                if (id <= 0 || !illust.visible || illust.isMuted) {
                    null
                } else {
                    // Single-page works carry their original in metaSinglePage; multi-page works
                    // fall back to the first page's original, so pageCount can exceed the one URL
                    // kept.
                    val imageUrl = illust.metaSinglePage.originalImageUrl
                        ?: illust.metaPages.firstOrNull()?.imageUrls?.original
                    // Only https images on i.pximg.net are kept; a missing URL or one on another
                    // host drops the illustration.
                    val parsedUrl = imageUrl
                        ?.toHttpUrlOrNull()
                        ?.takeIf { it.isHttps && it.host == "i.pximg.net" }
                    if (parsedUrl == null) {
                        null
                    } else {
                        // A blank title or author name becomes null; isR18g is true only when
                        // xRestrict is 2, and isIllustration only for type "illust".
                        IllustSummary(
                            id = id.toString(),
                            url = parsedUrl.toString(),
                            width = illust.width,
                            height = illust.height,
                            title = illust.title.trim().takeIf { it.isNotEmpty() },
                            authorName = user.artistName.trim().takeIf { it.isNotEmpty() },
                            authorId = user.artistId.toString(),
                            isIllustration = illust.type == "illust",
                            viewCount = illust.totalView,
                            bookmarkCount = illust.totalBookmarks,
                            isR18g = illust.xRestrict == 2,
                            pageCount = illust.pageCount,
                        )
                    }
                }
            }

        // A blank nextUrl counts as none, so null marks the last page.
        return IllustPage(
            illusts = illusts,
            next = payload.nextUrl?.takeIf { it.isNotBlank() },
        )
    }

    /**
     * The account is returned, not written to settings, while the token cache is filled;
     * getAccessToken reuses that cache only once settings hold the same refresh token.
     */
    suspend fun loginWithCode(code: String, codeVerifier: String): PixivAccount {
        val response = requestToken(
            mapOf(
                "grant_type" to "authorization_code",
                "code" to code,
                "code_verifier" to codeVerifier,
                "redirect_uri" to REDIRECT_URI,
                "include_policy" to "true",
            )
        )

        val user = response.user
        // A response without a user ends in IllegalStateException and leaves the cache as it was.
        if (user != null) {
            val account = PixivAccount(
                user.id,
                user.name,
                response.refreshToken,
                user.isPremium,
            )
            cachedToken = CachedToken(
                refreshToken = response.refreshToken,
                accessToken = response.accessToken,
                expiresAt = System.currentTimeMillis() + (response.expiresIn - 60L).coerceAtLeast(0L) * 1000L,
            )
            return account
        } else {
            error("The sign-in response has no user")
        }
    }

    private suspend fun requestToken(formData: Map<String, String>): TokenResponse {
        // The same second-precision string is sent as X-Client-Time and fed into the hash, so both
        // must come from this one value.
        val timestamp = OffsetDateTime.now()
            .truncatedTo(ChronoUnit.SECONDS)
            .format(CLIENT_TIME_FORMAT)
        // The hash is the MD5 of the timestamp followed by HASH_SECRET, written as lowercase hex
        // with two digits per byte, which gives 32 characters.
        val clientHash = MessageDigest.getInstance("MD5")
            .digest("$timestamp$HASH_SECRET".toByteArray())
            .joinToString("") { "%02x".format(it) }

        val url = "https://oauth.secure.pixiv.net/auth/token".toHttpUrl()
        // The client credentials are added to every grant; in Map plus the right-hand map wins, so
        // they replace any same-named keys in formData.
        val fields = formData + mapOf(
            "client_id" to CLIENT_ID,
            "client_secret" to CLIENT_SECRET,
        )
        val headers = commonHeaders() + mapOf(
            "X-Client-Time" to timestamp,
            "X-Client-Hash" to clientHash,
        )

        val formBuilder = FormBody.Builder()
        // Each entry becomes a field of an application/x-www-form-urlencoded body.
        fields.forEach(formBuilder::add)
        val request = Request.Builder().url(url).post(formBuilder.build())
        val body = withContext(Dispatchers.IO) { apiClient.execute(request, headers) }
        return apiClient.json.decodeFromString<TokenResponse>(body)
    }

    companion object {
        /**
         * Shared by the API headers and REFERER_HEADERS, so both send the same User-Agent.
         */
        private const val USER_AGENT = "PixivAndroidApp/6.96.0 (Android 11; Pixel 5)"
        private const val PIXIV_API_HOST = "app-api.pixiv.net"
        private const val REDIRECT_URI = "https://app-api.pixiv.net/web/v1/users/auth/pixiv/callback"
        private const val CLIENT_ID = "YOUR_PIXIV_CLIENT_ID"
        private const val CLIENT_SECRET = "YOUR_PIXIV_CLIENT_SECRET"
        private const val HASH_SECRET = "YOUR_PIXIV_HASH_SECRET"

        /**
         * A public header set with a Referer on the API host and the same User-Agent; it carries
         * no Authorization.
         */
        @JvmField
        val REFERER_HEADERS: Map<String, String> = mapOf(
            "Referer" to "https://app-api.pixiv.net/",
            "User-Agent" to USER_AGENT,
        )

        /**
         * The xxx pattern prints the offset as +HH:MM, and a zero offset as +00:00 rather than Z.
         */
        @JvmField
        val CLIENT_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx")

        /**
         * Builds a Pixiv API address from [path] with the given query parameters.
         */
        @JvmStatic
        fun buildApiUrl(path: String, vararg queryParameters: Pair<String, String>): String {
            val builder = "https://app-api.pixiv.net".plus(path).toHttpUrl().newBuilder()
            for ((name, value) in queryParameters) {
                builder.addQueryParameter(name, value)
            }
            return builder.build().toString()
        }
    }
}
