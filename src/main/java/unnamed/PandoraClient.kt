/*
 * Pandora, Xiaomi's lock-screen magazine (https://w.pandora.xiaomi.com): GET requests whose query,
 * written out unencoded, carries the endpoint's parameters followed by the common ones (app build
 * and version, feature version, locale, screen width, device id, a nonce and the time; a common
 * one wins over an endpoint one of the same name). /api/a1/gallery/index lists the channels and
 * /api/a1/lock/lock_view gives a lock-screen view of the channels asked for. Requests are spaced
 * by the HTTP service's interval.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import java.util.Locale
import java.util.UUID
import kotlin.random.Random
import okhttp3.HttpUrl.Companion.toHttpUrl

/** A lock-screen picture: the view's id and the image's address. */
data class LockPicture(val id: String, val url: String)

class PandoraClient(private val service: HttpService, private val context: Context) {
    private val deviceId: String by lazy {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: UUID.randomUUID().toString().replace("-", "").take(16)
    }

    private fun commonParams(width: Int): Map<String, String> {
        val locale = Locale.getDefault()
        return mapOf(
            "_vcode" to "1",
            "_vname" to "1.0.0",
            "_fver" to "20160831",
            "_locale" to "${locale.language}_${locale.country}",
            "_res" to width.toString(),
            "_devid" to deviceId,
            "_nonce" to Random.nextInt().toString(),
            "_ts" to (System.currentTimeMillis() / 1000).toString(),
        )
    }

    private suspend fun get(path: String, params: Map<String, String>, width: Int): String {
        val query = (params + commonParams(width)).entries.joinToString("&") { "${it.key}=${it.value}" }
        return service.fetchBody("$BASE_URL$path?$query".toHttpUrl())
    }

    /** The channels, in the service's order; those without a title or id are left out. */
    suspend fun channels(width: Int): List<SourceItem> {
        val index = service.json.decodeFromString(PandoraIndex.serializer(), get("/api/a1/gallery/index", emptyMap(), width))
        return index.galleries.sortedBy { it.position }.mapNotNull { item ->
            val name = item.name?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            val key = item.key?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            SourceItem(key, name)
        }
    }

    /**
     * The first image view the channels give, with its picture sized to width; null when there are
     * no channels (no request is made) or no view has a whole picture. An http image host is asked
     * over https.
     */
    suspend fun lockView(channelIds: List<String>, width: Int): LockPicture? {
        if (channelIds.isEmpty()) return null
        val raw = get("/api/a1/lock/lock_view", mapOf("page_size" to "1", "channel_id" to channelIds.joinToString(",")), width)
        val views = service.json.decodeFromString(PandoraLockView.serializer(), raw).views
        return views.filter { it.type == "image" }.firstNotNullOfOrNull { view ->
            val id = view.id?.takeIf { it.isNotBlank() } ?: return@firstNotNullOfOrNull null
            view.images.firstNotNullOfOrNull { image ->
                val prefix = image.image?.urlPrefix?.takeIf { it.isNotBlank() }
                    ?.let { if (it.startsWith("http://")) "https://" + it.substring(7) else it }
                val path = image.image?.path?.takeIf { it.isNotBlank() }
                if (prefix == null || path == null) null else LockPicture(id, "${prefix}webp/w$width/$path")
            }
        }
    }

    companion object {
        const val BASE_URL = "https://w.pandora.xiaomi.com"
    }
}
