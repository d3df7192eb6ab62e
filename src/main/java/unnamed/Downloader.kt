/*
 * Downloads an image from the web (or reads a local document) into the blob store.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl

class Downloader {
    @JvmField var client: PairTask? = null
    @JvmField var action: AppTask? = null
    @JvmField var pathCallback: ContextCallback? = null
    @JvmField var fileCallback: ContextCallback? = null

    /** Stores the image at url; headers go with a web request. */
    suspend fun download(url: String, headers: Map<String, String> = emptyMap()): StoredImage {
        val input = withContext(Dispatchers.IO) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                client!!.open(url.toHttpUrl(), headers).body.byteStream()
            } else {
                pathCallback!!.open(url)
            }
        }
        return input.use { action!!.store(it, BlobRequest(url)) }
    }
}
