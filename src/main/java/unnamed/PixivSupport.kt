/*
 * What PixivAuthClient works with: the settings it reads the account from and writes it to (a
 * view on the app state store), the locale it names in Accept-Language, the page of works it
 * answers, the copies it makes of the state and the account, and the sign-in page address of the
 * PKCE login (code verifier, S256 challenge).
 */
package unnamed

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** The app state as settings: the Pixiv account lives in AuthResult.pixivAccount. */
class SettingsRepository(private val store: TokenStore) {
    /** The current state, once the state file has been read. */
    suspend fun current(): AuthResult = store.stateFlow.filterNotNull().first() as AuthResult

    /** Changes the state through the store's single writer. */
    suspend fun update(transform: (AuthResult) -> AuthResult) {
        store.update({ current: Any? -> transform(current as AuthResult) })
    }
}

/** The language the app asks hosts to answer in, as a language tag. */
fun interface LocaleProvider {
    fun get(): String

    companion object {
        /** The device's current default locale, read on every call. */
        @JvmField
        val DEFAULT = LocaleProvider { Locale.getDefault().toLanguageTag() }
    }
}

/** One work of a listing page as the app uses it. */
class IllustSummary(
    @JvmField val id: String,
    @JvmField val url: String,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val title: String?,
    @JvmField val authorName: String?,
    @JvmField val authorId: String,
    @JvmField val isIllustration: Boolean,
    @JvmField val viewCount: Int,
    @JvmField val bookmarkCount: Int,
    @JvmField val isR18g: Boolean,
    @JvmField val pageCount: Int,
)

/** The usable works of a listing page and the address of the next page, null on the last. */
class IllustPage(@JvmField val illusts: List<IllustSummary>, @JvmField val next: String?)

/** AuthResult.copy with the Pixiv account replaced and every other field kept. */
fun AuthResult.copy(pixivAccount: PixivAccount?): AuthResult =
    AuthResult.copy(this, null, null, null, null, null, 0f, false, null, pixivAccount, null, null, null, null, null, null, 0x7FFF and (1 shl 8).inv())

/** PixivAccount's data-class copy. */
fun PixivAccount.copy(
    id: String = this.id,
    name: String = this.name,
    refreshToken: String = this.refreshToken,
    isPremium: Boolean = this.isPremium,
): PixivAccount = PixivAccount(id, name, refreshToken, isPremium)

/** The PKCE sign-in page: it ends in a pixiv://account/login?code=... link that LoginWebViewClient catches. */
object PixivLogin {
    /** The client name the sign-in page takes. */
    const val CLIENT = "pixiv-android"

    /** A new random code verifier: 32 bytes, base64url without padding. */
    @JvmStatic
    fun newCodeVerifier(): String {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }

    /** The S256 challenge of a verifier: base64url of its SHA-256, without padding. */
    @JvmStatic
    fun codeChallenge(codeVerifier: String): String = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII)))

    /** The sign-in page for the verifier's challenge. */
    @JvmStatic
    fun loginUrl(codeVerifier: String, clientId: String): String = PixivAuthClient.buildApiUrl(
        "/web/v1/login",
        "code_challenge" to codeChallenge(codeVerifier),
        "code_challenge_method" to "S256",
        "client" to clientId,
    )
}
