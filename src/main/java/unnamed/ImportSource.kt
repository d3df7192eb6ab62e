/*
 * The wallpaper controller: takes new wallpapers for the home and lock screens from their chosen
 * sources and records them in the app state. Actions (next wallpaper, the wallpaper service
 * starting, the screen going off) run in the app scope one at a time; a loop started with the
 * container changes each screen's wallpaper when its interval is due. Failures go out as events.
 */
package unnamed

import android.net.ConnectivityManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Whether the controller is taking a wallpaper now. */
enum class ImportState { IDLE, RUNNING }

/** How many images the history keeps, and how long each interval is. */
class ImportPolicy(@JvmField val historyLimit: Int) {
    fun intervalMillis(frequency: WallpaperInterval): Long? = when (frequency) {
        WallpaperInterval.HOUR_1 -> 3_600_000L
        WallpaperInterval.HOURS_6 -> 21_600_000L
        WallpaperInterval.HOURS_24 -> 86_400_000L
        WallpaperInterval.SCREEN_OFF, WallpaperInterval.NEVER -> null
    }

    companion object {
        @JvmField
        val DEFAULT = ImportPolicy(200)
    }
}

/** A failure of a provider or of storage, carried to the controller as an exception. */
class FailureException(@JvmField val failure: Failure, cause: Throwable? = null) : Exception(cause)

class ImportSource(@JvmField val kind: Int) {
    @JvmField var store: TokenStore? = null
    @JvmField var repository: WallpaperRepository? = null
    @JvmField var scope: AppScope? = null
    @JvmField var systemServices: PairTask? = null
    @JvmField var workers: AppStateHolder? = null
    @JvmField var policy: ImportPolicy? = null
    @JvmField var jobs: HashMap<Any, Job>? = null
    @JvmField var mutableStatus: Any? = null
    @JvmField var mutableEvents: Any? = null
    @JvmField var status: MutableValueFlow? = null
    @JvmField var events: EventFlow? = null

    private val running = Mutex()

    /** Starts the action in the app scope; it waits for any action started before it. */
    fun execute(action: ImportAction): Job = scope!!.launch { running.withLock { action.invoke(this) } }

    /**
     * The stored state as it is now: read through the store's writer, since stateFlow follows the
     * store a moment later.
     */
    suspend fun state(): AuthResult = store!!.update { current: Any? -> current } as AuthResult

    /**
     * Takes a new wallpaper for each of screens: a screen that follows home gets home's new image.
     * Answers false, after sending the failure out, when one of them failed.
     */
    suspend fun next(screens: Collection<ImportOptions>): Boolean {
        status!!.value = ImportState.RUNNING
        try {
            for (screen in ImportOptions.values()) {
                val state = state()
                if (screen !in screens || state.resolveTarget(screen) != screen) continue
                take(state, screen)
            }
            return true
        } catch (e: FailureException) {
            events!!.emit(e.failure)
            return false
        } finally {
            status!!.value = ImportState.IDLE
        }
    }

    private suspend fun take(state: AuthResult, screen: ImportOptions) {
        val entry = state.findSource(state.optionsFor(screen).sourceId) ?: throw FailureException(NoSource.INSTANCE)
        val ready = state.nextPrepared(screen, repository!!.blobs!!)
        val connectivity = systemServices!!.secondary as ConnectivityManager
        if (ready == null && state.unmeteredOnly && connectivity.isActiveNetworkMetered) {
            throw FailureException(Metered.INSTANCE)
        }
        val image = ready?.image ?: repository!!.take(entry)
        val now = repository!!.timeSource!!.now()
        store!!.update { current: Any? ->
            current as AuthResult
            val prepared = LinkedHashMap(current.prepared)
            if (ready != null) prepared[screen] = current.prepared[screen].orEmpty() - ready
            current.show(image, screen, entry.id, now, policy!!.historyLimit).change(prepared = prepared)
        }
    }

    /**
     * Asks for the prepare work whenever a screen has too few wallpapers ready, and changes each
     * screen's wallpaper when its interval is due, counted from when the current one was shown.
     * Runs until the app scope ends.
     */
    suspend fun run() {
        store!!.stateFlow.filterNotNull().collectLatest { state ->
            state as AuthResult
            if (repository!!.prefetcher!!.needed(state)) {
                workers!!.enqueueWorkSuspend(state.unmeteredOnly, false)
            }
            val now = repository!!.timeSource!!.now()
            var dueAt = Long.MAX_VALUE
            val due = ArrayList<ImportOptions>()
            for (screen in ImportOptions.values()) {
                if (state.resolveTarget(screen) != screen) continue
                val interval = policy!!.intervalMillis(state.optionsFor(screen).frequency) ?: continue
                val shown = state.shown[screen] ?: continue
                val at = shown.shownAt + interval
                if (at < dueAt) {
                    dueAt = at
                    due.clear()
                }
                if (at == dueAt) due += screen
            }
            if (due.isEmpty()) return@collectLatest
            if (dueAt > now) delay(dueAt - now)
            running.withLock { next(due) }
        }
    }
}

/** The actions the controller runs: 0 the next wallpaper for every screen, 1 a wallpaper for each
 * screen that has none (the wallpaper service started), 2 the next wallpaper for each screen that
 * changes when the screen goes off. */
class ImportAction(@JvmField val source: ImportSource, completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Byte) {
    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val state = source.state()
        val screens = ImportOptions.values().filter { screen ->
            when (kind.toInt()) {
                0 -> true
                1 -> state.shown[screen] == null
                else -> state.optionsFor(screen).frequency == WallpaperInterval.SCREEN_OFF
            }
        }
        if (screens.isNotEmpty()) source.next(screens)
    }
}

/**
 * The candidate screen takes next: the first it has prepared from its source whose blob is on
 * disk; null when there is none. The engine loads its bitmap ahead (EngineCollector).
 */
fun AuthResult.nextPrepared(screen: ImportOptions, blobs: BlobSource): Candidate? {
    val sourceId = optionsFor(screen).sourceId
    return prepared[screen].orEmpty().firstOrNull { it.sourceId == sourceId && blobs.fileFor(it.image.fileId).isFile }
}

/**
 * The state with image shown on screen and on the screen that follows it since now (from the
 * source sourceId; null: put up by hand, ImageSession), first in the history of at most
 * historyLimit images.
 */
fun AuthResult.show(image: WallpaperImage, screen: ImportOptions, sourceId: String?, now: Long, historyLimit: Int): AuthResult {
    val shown = LinkedHashMap(this.shown)
    for (target in ImportOptions.values()) {
        if (resolveTarget(target) == screen) shown[target] = Shown(image, sourceId, now)
    }
    val history = (listOf(image) + this.history.filter { it.id != image.id }).take(historyLimit)
    return change(history = history, shown = shown)
}

/** AuthResult.copy with the fields named here replaced and every other kept. */
fun AuthResult.change(
    history: List<WallpaperImage>? = null,
    shown: Map<ImportOptions, Shown>? = null,
    prepared: Map<ImportOptions, List<Candidate>>? = null,
    states: Map<String, SourceState>? = null,
): AuthResult {
    var keep = 0x7FFF
    if (history != null) keep = keep and (1 shl 9).inv()
    if (shown != null) keep = keep and (1 shl 10).inv()
    if (prepared != null) keep = keep and (1 shl 11).inv()
    if (states != null) keep = keep and (1 shl 14).inv()
    return AuthResult.copy(this, null, null, null, null, null, 0f, false, null, null, history, shown, prepared, null, null, states, keep)
}
