/*
 * Jobs run against the container. Kind 2 stores a stream of image bytes in the container's blob
 * store, through the blob store's save (BackupRestore.kt).
 */
package unnamed

import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppTask(@JvmField val container: AppContainer, completion: Continuation<*>?, @JvmField val kind: Byte) {
    suspend fun store(input: InputStream, request: BlobRequest): StoredImage = withContext(Dispatchers.IO) {
        container.blobStore.save(input, request, StorageSession(coroutineContext))
    }
}
