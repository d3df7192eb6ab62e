/*
 * Restores app data in one of two ways, chosen by which public constructor built the object: from
 * a zipped backup stream, or as an import from a source at a URL with given settings. The private
 * kind tag is 0 for the stream form and 1 for the URL form, and invoke dispatches on it. Each path
 * reads only the fields its constructor filled, so calling the other path directly fails on a null
 * !!. Both paths end in a transaction on the caller's session.
 */
package unnamed

import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

class BackupImporter private constructor(
    private val kind: Int,
    private val source: RemoteImportSource?,
    private val options: ImportOptions?,
    private val stream: InputStream?,
    private val services: PairTask?,
    private val url: String?,
    private val settings: LinkedHashMap<String, Any?>?,
) {
    /**
     * Stream form: kind 0, so invoke runs invokeBlobs, and source, options, url and settings stay
     * null.
     */
    constructor(stream: InputStream, services: PairTask) : this(0, null, null, stream, services, null, null)

    constructor(source: RemoteImportSource, options: ImportOptions, url: String, settings: LinkedHashMap<String, Any?>)
            : this(1, source, options, null, null, url, settings)

    suspend operator fun invoke(session: StorageSession): Any? =
        when (kind) {
            0 -> invokeBlobs(session)
            else -> invokeImport(session)
        }

    // Reads a zipped backup: "backup.json" holds the data, entries under "blobs/" are stored as blobs.
    suspend fun invokeBlobs(session: StorageSession): Any? {
        val services = services!!
        val inStream = stream!!

        // An already buffered stream is used as is, so it is not wrapped twice; any other stream
        // gets an 8192-byte buffer.
        val buffered = if (inStream is BufferedInputStream) inStream
                       else BufferedInputStream(inStream, 8192)

        var backup: BackupData? = null
        // Holds the id of every blob saved from the archive; restoreBackup receives the whole set.
        val seen = HashSet<String>()

        ZipInputStream(buffered).use { zis ->
            while (true) {
                val entry = zis.nextEntry ?: break
                if (entry.isDirectory) continue

                // Each "backup.json" entry overwrites backup, so if there are several the last one
                // wins; entries that are neither this nor under "blobs/" are skipped.
                if (entry.name == "backup.json") {
                    backup = try {
                        val bytes2 = zis.readBytes()
                        val jsonStr = String(bytes2, Charsets.UTF_8)
                        val json = AppJson.json
                        // kotlinx jsonObject and the decoders signal bad input with
                        // IllegalArgumentException (SerializationException is a subclass), so a
                        // parse failure, a non-object top level or a failed decode all become the
                        // IOException below.
                        val jsonEl = BackupMigration.upgrade(
                            json.decodeFromString(JsonElement.serializer(), jsonStr).jsonObject
                        )
                        json.decodeFromJsonElement(BackupData.serializer(), jsonEl)
                    } catch (e: IllegalArgumentException) {
                        throw IOException("The backup is not valid", e)
                    }
                } else if (entry.name.startsWith("blobs/")) {
                    val blobStore = services.secondary as BlobSource
                    val reader = BlobReader(zis)
                    // The reader reads from the current zip entry, so the save must finish before
                    // nextEntry moves the stream on.
                    val stored = withContext(Dispatchers.IO) { blobStore.save(reader, session) }
                    seen.add(stored.hash)
                }
            }
        }

        // Only backups of version 1 are accepted
        val valid = backup?.takeIf { it.version == 1 }
        if (valid != null) {
            val database = services.primary as TokenStore
            val restore: (TransactionScope) -> Unit = { it.restoreBackup(valid, seen) }
            return database.runInTransaction(session) { restore(it) }
        }
        // Reached when the archive had no "backup.json" or its version is not 1.
        Errors.raise("The backup is not valid")
        return null
    }

    suspend fun invokeImport(session: StorageSession): Any? {
        val src = source!!
        val opts = options!!
        val u = url!!

        val entries = src.entries
        val enabled = src.isEnabled()
        // The entry is loaded while holding the entries lock and saved afterwards in a
        // transaction, outside that lock.
        val entry = entries.withLock { entries.load(u, opts, session, enabled) }

        val database = src.database
        val sett = settings!!
        return database.runInTransaction(session) { it.saveImport(opts, u, sett, entry) }
    }
}
