package unnamed

import kotlin.random.Random
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * API 客户端。
 *
 * 每个请求都附加以下公共参数:
 *   - `_vcode`  应用构建号 (固定 `"1"`)
 *   - `_vname`  应用版本名 (固定 `"1.0.0"`)
 *   - `_fver`   功能版本 (固定 `"20160831"`)
 *   - `_locale` 区域 + 语言
 *   - `_res`    图片分辨率宽度
 *   - `_devid`  设备 ID
 *   - `_nonce`  随机整数
 *   - `_ts`     Unix 时间戳 (秒)
 *
 * 接口专有参数与公共参数合并后拼接至 URL 的 query string 中。
 *
 * @property http The HTTP service the requests go through, spaced by its interval.
 * @property baseUrl API 地址前缀。
 * @property imageWidth 返回图片的分辨率宽度（像素）。
 * @property locale 区域语言标识。
 */
class ApiClient {

    companion object {
        /** 应用构建号 (固定值)。 */
        private const val VCODE = "1"
        /** 应用版本名。 */
        private const val VNAME = "1.0.0"
        /** 功能版本号 (固定值)。 */
        private const val FVER = "20160831"
    }

    /**
     * Must be assigned before any request, because every call to buildCommonParams reads the
     * device ID from it.
     */
    lateinit var api: Lazy<String>
    lateinit var http: HttpFetcher
    var imageWidth: Int = 0
    var locale: String? = null
    var baseUrl: String = ""

    /** 通用公共参数 (每个请求都携带)。 */
    suspend fun buildCommonParams(): Map<String, Any?> {
        // Nonce and timestamp are regenerated on each call. _ts is whole seconds, e.g.
        // 1700000000999 ms gives 1700000000.
        return mapOf(
            "_vcode" to VCODE,
            "_vname" to VNAME,
            "_fver" to FVER,
            "_locale" to locale,
            "_res" to imageWidth.toString(),
            "_devid" to api.value,
            "_nonce" to Random.nextInt().toString(),
            "_ts" to (System.currentTimeMillis() / 1000).toString()
        )
    }

    /**
     * 发起 API 请求 (GET)。
     *
     * 流程:
     * 1. 合并接口专有参数与公共参数 (同名时以公共参数为准)
     * 2. 拼接为 `k1=v1&k2=v2` 格式
     * 3. 请求 `baseUrl + path + "?" + query`
     *
     * @param path  API 路径 (如 `/api/a1/gallery/index`)
     * @param params 该接口的专有参数
     * @return 响应文本
     */
    suspend fun getSigned(path: String, params: Map<String, String>): String {
        // 合并公共参数 + 接口参数
        val commonParams = buildCommonParams()
        // On a duplicate key the right-hand map wins, so a common parameter overrides a same-named
        // endpoint parameter.
        val allParams = params + commonParams

        // 拼接 query string
        val queryString = allParams.entries.joinToString("&") { "${it.key}=${it.value}" }
        // Keys and values are inserted as their text, with no encoding step applied here.
        return http.fetchBody("$baseUrl$path?$queryString".toHttpUrl())
    }

    /**
     * 获取分类列表。
     *
     * ```
     * GET /api/a1/gallery/index
     * ```
     *
     * @return 名称与 key 均非空白的条目列表
     */
    suspend fun fetchGalleries(): List<NamedItem> {
        val raw = getSigned("/api/a1/gallery/index", emptyMap())
        val resp = http.json.decodeFromString(
            PandoraIndex.serializer(),
            raw
        )

        // Items with a null or blank name or key are dropped. Position is passed through
        // unchanged.
        return resp.galleries.mapNotNull { item ->
            val n = item.name?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            val f = item.key?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            NamedItem(n, f, item.position)
        }
    }

    /**
     * 请求给定频道的 `/api/a1/lock/lock_view`，
     * 返回第一个类型为 `image` 且图片地址完整的条目。
     *
     * @return 找到的条目；列表为空或没有匹配时返回 null
     */
    suspend fun fetchChannelImages(list: ArrayList<String>): ChannelList? {
        // An empty channel list returns null without making a request.
        if (list.isEmpty()) return null
        val raw = getSigned(
            "/api/a1/lock/lock_view", mapOf("page_size" to "1", "channel_id" to list.joinToString(","))
        )
        val chlLockList = http.json.decodeFromString(
            PandoraLockView.serializer(),
            raw
        )
        // Views are tried in order. A view with a blank id, or with no image having both prefix
        // and path, yields null and the next view is tried.
        return chlLockList.views.filter { it.type == "image" }.firstNotNullOfOrNull {
            val id = it.id?.takeIf { it.isNotBlank() } ?: return@firstNotNullOfOrNull null
            val images = it.images

            for (lh in images) {
                val image = lh.image ?: continue
                // http 地址改用 https
                val bu = image.urlPrefix?.takeIf { it.isNotBlank() }?.let { url ->
                    if (url.startsWith("http://")) {
                        "https://${url.substring(7)}"
                    } else {
                        url
                    }
                }
                val path = image.path?.takeIf { it.isNotBlank() }
                if (bu == null || path == null) continue

                // The prefix is joined directly, with no separator added. For example, prefix P,
                // width 720 and path a.jpg give "Pwebp/w720/a.jpg".
                return@firstNotNullOfOrNull ChannelList(id, "${bu}webp/w$imageWidth/$path")
            }
            null
        }
    }
}
