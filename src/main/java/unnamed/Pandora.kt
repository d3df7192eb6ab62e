/*
 * Fetches galleries for the configured channel ids from the Pandora client. It hands them to
 * JobUtils.fetchImage along with this store's directory.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException

data class Pandora(
    var channelIds: ArrayList<String>,
    var store: String,
) : ImageSource {
    override suspend fun load(scope: ScopeContext): FetchResult {
        val galleries = try {
            ((scope.services as ServiceContext).client as PandoraApi).fetchGalleries(channelIds)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw FetchException(e).apply {
                reason = ErrorCodeWrapper().apply { provider = Provider.PANDORA }
            }
        }
        // A null result gets a different reason type than a thrown error.
        if (galleries == null) {
            throw FetchException(null).apply {
                reason = WrappedException().apply { provider = Provider.PANDORA }
            }
        }
        return JobUtils.fetchImage(
            galleries,
            Selector(9),
            Selector(10),
            (scope.files as FileStore).directoryFor(store),
            Provider.PANDORA
        )
    }
}
