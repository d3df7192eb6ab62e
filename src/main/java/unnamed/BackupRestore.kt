/*
 * What BackupImporter restores through: the caller's session, a reader over the current entry of
 * the archive, the blob store's save (the image store's own body: hashed, checked, kept once;
 * AppTask's downloads keep their images through it too), and a change of the app state in the
 * state store's single writer, whose TransactionScope puts the backup's data in place. Also the
 * import action the Settings screen runs on a picked file, and the contract of the URL form of
 * BackupImporter, which no part of this version provides.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipInputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The caller's side of a save (a restore's or a download's): its coroutine context, whose
 * cancellation stops the copying.
 */
class StorageSession(override val coroutineContext: CoroutineContext) : TaskScope

/** The bytes of the archive's current entry; closing it leaves the archive open for the next. */
class BlobReader(zip: ZipInputStream) : FilterInputStream(zip) {
    override fun close() {}
}

/** Keeps the image reader gives in the blob store and answers it (its name in hash). */
suspend fun BlobSource.save(reader: BlobReader, session: StorageSession): StoredImage =
    save(reader, BlobRequest(BACKUP_ADDRESS), session)

/**
 * Keeps the image input gives in the blob store, through the image store's own body
 * (SaveImageCoroutine kind 0), recorded as fetched by request; answers it (its name in hash).
 */
suspend fun BlobSource.save(input: InputStream, request: BlobRequest, session: StorageSession): StoredImage =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        SaveImageCoroutine(this, input, request, null, 0.toByte())
            .invoke(session, ContinuationAdapter.of(continuation))
    } as StoredImage

/** Where the blob store records restored images as coming from. */
const val BACKUP_ADDRESS = "backup"

/**
 * Runs block over the current state in the store's single writer and stores the state it leaves
 * in the scope; answers that state. The session is the caller's; the change itself runs in the
 * store's writer, after every change queued before it.
 */
suspend fun TokenStore.runInTransaction(session: StorageSession, block: (TransactionScope) -> Unit): Any? =
    update({ current: Any? -> TransactionScope(current as AuthResult, blobSource as BlobSource).also(block).state })

/** One change of the app state: state starts as the current one and ends as the one stored. */
class TransactionScope(@JvmField var state: AuthResult, private val blobs: BlobSource) {
    /**
     * Puts the backup's sources, screen feeds, appearances, parallax, favorites and history in
     * place; the account, network setting, shown and prepared wallpapers and source states stay.
     * An image is kept only when its blob came with the backup (blobIds) or is already stored.
     */
    fun restoreBackup(backup: BackupData, blobIds: Set<String>) {
        val present = { image: WallpaperImage -> image.fileId in blobIds || blobs.fileFor(image.fileId).isFile }
        state = AuthResult.copy(
            state, backup.sources, backup.home, backup.lock, backup.homeAppearance, backup.lockAppearance,
            backup.homeParallax, false, null, null, backup.history.filter(present), null, null,
            backup.favorites.filter(present), null, null, KEEP_ON_RESTORE,
        )
    }

    private companion object {
        /** Bits of the fields a restore keeps: network, API key, account (6-8), shown, prepared (10, 11), saved, states (13, 14). */
        const val KEEP_ON_RESTORE = 0x40 or 0x80 or 0x100 or 0x400 or 0x800 or 0x2000 or 0x4000
    }

    /** The URL form's step: adds the imported source and makes it the feed of screen. */
    fun saveImport(screen: ImportOptions, url: String, settings: Map<String, Any?>, entry: SourceEntry) {
        val sources = state.sources.filter { it.id != entry.id } + entry
        state = Throws.withOptions(
            AuthResult.copy(state, sources, null, null, null, null, 0f, false, null, null, null, null, null, null, null, null, 0x7FFF and 1.inv()),
            screen, SourceSelection.copy(state.optionsFor(screen), entry.id, null, 2),
        )
    }
}

/**
 * The URL form's source: the entries it loads an imported source into (under their lock), whether
 * importing is on, and the state store. Kept as the first commit has it; no part of this version
 * makes one, so the form is never built.
 */
interface RemoteImportSource {
    val entries: RemoteEntries
    val database: TokenStore
    fun isEnabled(): Boolean
}

/** The entries a RemoteImportSource loads sources into; withLock runs action holding their lock. */
interface RemoteEntries {
    suspend fun <T> withLock(action: suspend () -> T): T

    suspend fun load(url: String, screen: ImportOptions, session: StorageSession, enabled: Boolean): SourceEntry
}

/**
 * Restores the backup in the file at uri (a zip picked by the user): reads it with BackupImporter
 * over the container's state store and blob store and answers the restored state. A file that is
 * not a valid backup fails with the importer's error.
 */
suspend fun importBackup(context: Context, container: AppContainer, uri: Uri): Any? = withContext(Dispatchers.IO) {
    val stream: InputStream = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
    stream.use { BackupImporter(it, container.blobCleaner!!).invoke(StorageSession(coroutineContext)) }
}

/**
 * Starts importBackup in the app scope (so it finishes when the screen goes away); onDone gets
 * null, or what it failed with, on the main thread.
 */
fun startBackupImport(context: Context, container: AppContainer, uri: Uri, onDone: (Throwable?) -> Unit): Job =
    container.scope.launch {
        val failure = try {
            importBackup(context, container, uri)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }
        withContext(MainDispatcher.INSTANCE) { onDone(failure) }
    }
