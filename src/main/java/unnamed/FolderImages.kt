/*
 * The folder source: lists the images of the document tree the user picked (BackgroundImageJob's
 * tree walk, state 2), picks one at random or in turn by name, and copies it into the blob store.
 */
package unnamed

import android.net.Uri
import java.io.IOException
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
    val image = if (recipe.order == NekosBestIndexResult.IN_TURN) images[takeTurn(entry.id) % images.size] else images.random()
    val stored = try {
        downloader!!.download(image.uri.toString())
    } catch (e: SecurityException) {
        throw FailureException(FolderDenied.INSTANCE, e)
    } catch (e: IOException) {
        throw FailureException(if (e.message == "The image cannot be stored") Storage.INSTANCE else Download(kind), e)
    }
    val id = UUID.nameUUIDFromBytes("folder:${image.uri}".toByteArray()).toString()
    return WallpaperImage(id, kind, stored.hash, stored.format, stored.width, stored.height, null, null, null)
}

/** Answers the source's place in its turn and moves it on by one, as WallpaperRepository.nextTurn. */
private suspend fun WallpaperRepository.takeTurn(sourceId: String): Int {
    var turn = 0
    store!!.update { current: Any? ->
        current as AuthResult
        val old = current.states[sourceId]
        turn = old?.turn ?: 0
        val states = LinkedHashMap(current.states)
        states[sourceId] = SourceState(turn + 1, old?.cursor, old?.seen ?: emptyList())
        current.change(states = states)
    }
    return turn
}
