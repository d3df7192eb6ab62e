/*
 * An image nekos.best offers: its address and, where known, the artist's page and name and the
 * page it comes from. sanitizeUrl keeps only a web address that parses.
 */
package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

data class NekoImage(
    val url: String,
    val artistUrl: String?,
    val artistName: String?,
    val sourceUrl: String?,
)

fun sanitizeUrl(url: String?): String? {
    val trimmed = url?.trim() ?: return null
    return if (trimmed.toHttpUrlOrNull() != null) trimmed else null
}
