/*
 * Fetches images and the list of PNG categories from a remote JSON API. fetchImage checks the
 * category, waits on the rate limiter, then builds an image from the decoded reply.
 * fetchPngEndpoints fetches the category list once and then serves it from a cache.
 */
package unnamed

import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl

class NekosApi(
	@JvmField var httpClient: HttpFetcher,
	@JvmField var rateLimiter: RateLimiter,
) {
	companion object {
		@JvmField
		val validNamePattern = "[a-z0-9_-]+".toRegex()
	}

	/**
	 * No lock guards this field, so concurrent first calls may each fetch the list and store it.
	 */
	@Volatile
	@JvmField
	var endpointsCache: List<String>? = null

	suspend fun fetchImage(category: String): NekoImage? {
		val client = httpClient
		// Rejects names like "Cats" or "a/b" with IllegalArgumentException before any request is
		// made.
		require(category matches validNamePattern)

		rateLimiter.acquire()
		val requestUrl = "https://nekos.best/api/v2/${category}?amount=1"

		val responseBody = client.fetchBody(requestUrl.toHttpUrl())
		val responseData = client.json.decodeFromString(
			NekoResponse.serializer(),
			responseBody
		)

		// The first result with a usable URL wins
		return responseData.results.firstNotNullOfOrNull { item ->
			val url = sanitizeUrl(item.url) ?: return@firstNotNullOfOrNull null
			NekoImage(
				url,
				sanitizeUrl(item.artistUrl),
				item.artistName?.trim()?.takeIf(CharSequence::isNotEmpty),
				sanitizeUrl(item.sourceUrl),
			)
		}
	}

	suspend fun fetchPngEndpoints(): List<String> =
		(endpointsCache ?: run {
			val client = httpClient

			val url = "https://nekos.best/api/v2/endpoints".toHttpUrl()
			val responseBody = client.fetchBody(url)
			val element = client.json.parseToJsonElement(responseBody)

			// Keeps only keys that are valid names and whose value has a format field equal to
			// png, ignoring case.
			element.jsonObject.filterKeys { key ->
				key matches validNamePattern
			}.filterValues { value ->
				value.jsonObject["format"]?.jsonPrimitive?.content?.equals("png", ignoreCase = true) == true
			}.keys.toList().also { endpoints ->
				endpointsCache = endpoints
			}
		})
}
