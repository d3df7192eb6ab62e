/*
 * Jobs run against the container. Kind 2 stores a stream of image bytes in the container's blob
 * store, through the image store's own body (SaveImageCoroutine kind 0).
 */
package unnamed

import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppTask(@JvmField val container: AppContainer, completion: Continuation<*>?, @JvmField val kind: Byte) {
    suspend fun store(input: InputStream, request: BlobRequest): StoredImage = withContext(Dispatchers.IO) {
        val context = coroutineContext
        val scope = object : TaskScope {
            override val coroutineContext = context
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            SaveImageCoroutine(container.blobStore, input, request, null, 0.toByte())
                .invoke(scope, ContinuationAdapter.of(continuation))
        } as StoredImage
    }
}
