/*
 * The folder source: lists the images of the document tree the user picked (BackgroundImageJob's
 * tree walk, state 2), picks one at random or in turn by name, and copies it into the blob store.
 */
package unnamed

import android.net.Uri
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A new image from the picked folder. A folder whose read permission was not kept, or that the
 * provider refuses, fails with FolderDenied; a folder without images fails with Empty.
 */
suspend fun WallpaperRepository.takeFolder(entry: SourceEntry, recipe: FolderSource): WallpaperImage {
    val kind = ProviderKind.FOLDER
    val context = contextHolder!!.context
    val tree = Uri.parse(recipe.uri)
    if (context.contentResolver.persistedUriPermissions.none { it.uri == tree && it.isReadPermission }) {
        throw FailureException(FolderDenied.INSTANCE)
    }
    val provider = ProviderContext().also { it.context = context }
    @Suppress("UNCHECKED_CAST")
    val listing = BackgroundImageJob(tree, provider, null, 2.toByte()) as suspend CoroutineScope.() -> Any?
    @Suppress("UNCHECKED_CAST")
    val images = try {
        withContext(Dispatchers.IO, listing) as List<ImageEntry>
    } catch (e: SecurityException) {
        throw FailureException(FolderDenied.INSTANCE, e)
    }
    if (images.isEmpty()) throw FailureException(Empty(kind))
    val image = if (recipe.order == NekosBestIndexResult.IN_TURN) images[nextTurn(entry.id) % images.size] else images.random()
    val stored = try {
        download(kind, image.uri.toString())
    } catch (e: SecurityException) {
        throw FailureException(FolderDenied.INSTANCE, e)
    }
    val id = UUID.nameUUIDFromBytes("folder:${image.uri}".toByteArray()).toString()
    return WallpaperImage(id, kind, stored.hash, stored.format, stored.width, stored.height, null, null, null)
}

