/*
 * The reply of Wallhaven's GET /api/v1/search, as far as the search reads it: the entries in data
 * (id, full image path and the thumbnails object) and meta.last_page. Everything may be missing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SearchResponse(val data: List<Entry> = emptyList(), val meta: Meta? = null) {

    @Serializable
    class Entry(val id: String? = null, val path: String? = null, val thumbs: Thumbs? = null) {
        /** The large thumbnail's URL. */
        val thumbnail: String?
            get() = thumbs?.large
    }

    @Serializable
    class Thumbs(val large: String? = null)

    @Serializable
    class Meta(@SerialName("last_page") val lastPage: Int? = null)
}
