/*
 * Stand-in for OkHttp's HttpUrl.Builder as the app's code uses it: parse(base, input) reads an
 * http or https URL, resolved against base when one is given, and build() returns it as an
 * okhttp3.HttpUrl. A bad input throws IllegalArgumentException, as OkHttp does. The file also gives
 * HttpUrl the url property the app's code reads: its string form, a field OkHttp keeps private.
 */
package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class UrlBuilder {
    private var parsed: HttpUrl? = null

    fun parse(base: HttpUrl?, input: String): UrlBuilder {
        parsed = if (base == null) input.toHttpUrl() else base.resolve(input) ?: throw IllegalArgumentException("Invalid URL: $input")
        return this
    }

    fun build(): HttpUrl = parsed ?: throw IllegalStateException("parse was not called")
}

val HttpUrl.url: String
    get() = toString()
