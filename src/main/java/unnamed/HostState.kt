/*
 * The app's message host (Material3's SnackbarHostState): the navigation screen provides one
 * through AppNavigation.navigatorProvider, its launched block shows the controller's failures here,
 * the viewer's ImageSession its results, and the viewer's snackbar host (WallpaperContent) shows
 * currentMessage. Messages are shown one at a time, each for four seconds (a short snackbar);
 * later ones wait their turn.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HostState {
    private val turn = Mutex()

    /** The message shown now (a String), or null. */
    @JvmField
    val currentMessage = MutableState(null)

    suspend fun showSnackbar(message: String) {
        turn.withLock {
            currentMessage.value = message
            try {
                delay(SHORT_MILLIS)
            } finally {
                currentMessage.value = null
            }
        }
    }

    companion object {
        const val SHORT_MILLIS = 4000L
    }
}
