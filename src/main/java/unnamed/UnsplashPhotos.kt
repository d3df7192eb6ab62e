/*
 * Unsplash for the repository: the photo fetcher (the repository's requester, a DelegateHolder of
 * kind 25 over the app's HTTP client) asks /napi/photos/random for 30 photos of the recipe's search
 * (or the wallpapers topic) and orientation, and keeps those that are neither sponsored nor
 * premium and have an https original, sized for the screen. It is the running version's copy of
 * DelegatingHolder.fetchPhotos, which stays out of the build with the rest of that merged file.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.builtins.ListSerializer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** What to ask Unsplash for: the search text (blank: the wallpapers topic) and the orientations taken. */
data class PhotoQuery(val query: String, val portrait: Boolean, val landscape: Boolean)

/** The pixel size an image is for. */
data class TargetSize(val width: Int, val height: Int)

/** A usable Unsplash photo: its id, the sized image address, its page, caption, photographer and profile. */
data class Photo(
    val id: String,
    val imageUrl: String,
    val link: String?,
    val caption: String?,
    val author: String?,
    val authorLink: String?,
)

/** Unsplash asks that links back to it name the app and the referral. */
object Links {
    fun withAttribution(url: String?): String? = url?.toHttpUrlOrNull()?.newBuilder()
        ?.setQueryParameter("utm_source", "wallpaper_moe")
        ?.setQueryParameter("utm_medium", "referral")
        ?.build()?.toString()
}

/** Thirty random photos as the query asks, the usable ones sized to cover size. */
suspend fun DelegateHolder.fetchPhotos(query: PhotoQuery, size: TargetSize): List<Photo> {
    val params = "https://unsplash.com/napi/photos/random".toHttpUrl().newBuilder()
    params.addQueryParameter("count", "30")
    params.addQueryParameter("content_filter", "high")
    val text = query.query.trim()
    if (text.isEmpty()) params.addQueryParameter("topics", "bo8jQKTaE0Y") else params.addQueryParameter("query", text)
    // An orientation only when exactly one is taken; both or neither leave it open.
    if (query.portrait != query.landscape) params.addQueryParameter("orientation", if (query.portrait) "portrait" else "landscape")
    val client = target as HttpApiClient
    val url = params.build()
    val body = suspendCoroutineUninterceptedOrReturn<String> { HttpApiClient.fetchText(client, url, it) }
    return client.json.decodeFromString(ListSerializer(UnsplashPhoto.serializer()), body).mapNotNull { photo ->
        if (photo.id.isBlank() || photo.sponsored || photo.premium) return@mapNotNull null
        val raw = photo.urls.raw?.toHttpUrlOrNull()?.takeIf { it.isHttps } ?: return@mapNotNull null
        // The larger scale keeps the image covering the screen both ways; it only ever shrinks.
        var width = photo.width
        if (width > 0 && photo.height > 0) {
            val ratio = maxOf(size.width / width.toDouble(), size.height / photo.height.toDouble())
            if (ratio < 1.0) width = Math.ceil(width * ratio).toInt()
        } else {
            width = size.width
        }
        val image = raw.newBuilder().addQueryParameter("w", width.toString()).addQueryParameter("fm", "jpg")
            .addQueryParameter("q", "85").build()
        val caption = (photo.description ?: photo.altDescription)?.trim()?.takeIf { it.isNotEmpty() }
        val author = photo.user.name?.trim()?.takeIf { it.isNotEmpty() }
        Photo(photo.id, image.toString(), Links.withAttribution(photo.links.html), caption, author, Links.withAttribution(photo.user.links.html))
    }
}
