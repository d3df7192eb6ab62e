/*
 * The app's HTTP service: the shared client with a minimum spacing between requests, for callers
 * that fetch text from a URL. The small interfaces are the names callers know the client by.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl

/** Fetches the text at a URL, and decodes it with json. */
interface HttpFetcher {
    val json: Json

    suspend fun fetchBody(url: HttpUrl): String
}

/** Sends a request with headers and answers the reply's text. */
interface WallpaperApiClient {
    val json: Any?

    fun execute(request: RequestBuilder, headers: Map<String, String>): String
}

/** Waits until the next request may go out. */
interface RateLimiter {
    suspend fun acquire()
}

/** Waits until the next request may go out. */
interface RequestThrottle {
    suspend fun acquire()
}

class HttpService : HttpFetcher {
    @JvmField
    var client: PairTask? = null

    @JvmField
    var interval: Interval? = null

    override val json: Json
        get() = client!!.json as Json

    override suspend fun fetchBody(url: HttpUrl): String {
        interval!!.acquire()
        return withContext(Dispatchers.IO) { client!!.fetch(url, emptyMap()) }
    }
}
