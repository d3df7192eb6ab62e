/*
 * Picks one channel from the manifest's current channel list, downloads its image into the store
 * directory, then prunes that directory. Mode ordinal 0 picks a random entry. Ordinal 1 walks the
 * list in order and keeps the next position in state.json in the store directory between calls.
 */
package unnamed

import java.io.File

data class Favorites(
    var mode: PickMode,
    var store: String
) : ImageSource {

    override suspend fun load(scope: ScopeContext): FetchResult {
        val store = store
        val fileStore = scope.manifest as ManifestStore
        val flow = scope.files as FileStore
        val flowValue = fileStore.mutex.primaryFlow.value as List<ChannelInfo>

        // An empty list throws here, which also keeps nextInt and the modulo below from ever
        // getting a size of zero.
        if (flowValue.isEmpty()) {
            throw FetchException(null).apply {
                this.reason = ErrorDetail
            }
        }

        val index = when (mode.ordinal) {
            0 -> RandomSource.shared.javaRandom().nextInt(flowValue.size)
            1 -> {
                val dir = flow.directoryFor(store)
                val stateFile = File(dir, "state.json")
                val state = if (stateFile.exists()) {
                    JsonFormat.json.decode(AppState.serializer(), FileUtils.readText(stateFile))
                } else null
                val idx = ((state as AppState?)?.nextIndex ?: 0) % flowValue.size
                // Adding the size brings a negative remainder back into range: nextIndex -1 with 5
                // channels gives -1 % 5 = -1, then (5 - 1) % 5 = 4.
                val idx2 = (flowValue.size + idx) % flowValue.size
                val appState = AppState()
                appState.nextIndex = idx2 + 1
                // The new state goes to a temporary file first, which FileMover.replace then puts
                // in place of state.json.
                val file = File(dir, "state.json.tmp")
                FileUtils.writeText(file, JsonFormat.json.encode(AppState.serializer(), appState))
                FileMover.replace(File(dir, "state.json"), file)
                idx2
            }
            else -> throw NoWhenBranchMatchedException()
        }
        val channel = flowValue[index]
        val request = FetchResult(channel.id, channel.url, channel.title)
        val dir = flow.directoryFor(store)
        val result = Fetcher.download(request, dir, "s")
        Fetcher.prune(dir)
        return result
    }
}
