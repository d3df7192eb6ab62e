/*
 * Gives one object many unrelated jobs through two untyped slots, first and second, plus a type
 * byte. These jobs are saved-state save and restore, a cached autofill manager, background work
 * scheduling and start/stop, a paged wallpaper search over HTTP, and light system-bar control.
 * Each method casts the slots to the types it needs, so the constructor that filled them decides
 * which methods can run; any other call fails with ClassCastException. The saved-state methods
 * share the registry's lock and restored bundle, and restore must run before consume.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.autofill.AutofillManager

import androidx.work.impl.WorkDatabase

import dev.talriren.wallpapermoe.service.PrepareWorker

import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.ExecutionException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The type byte is fixed at construction and is read only by toString; the interface methods
 * forward to whatever object the slots hold.
 */
class AppStateHolder(@JvmField val type: Byte) : ScopedTransformer, ImageTarget {

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Generic constructor for any pairing; callers must pass objects that match the casts of the
     * methods they later call.
     */
    constructor(first: Any?, second: Any?, type: Byte) : this(type) {
        this.first = first
        this.second = second
    }

    /**
     * Pairs a work processor with a task executor so that startWork and startTask can post calls
     * onto the executor's serial queue.
     */
    constructor(processor: WorkProcessor, executor: WorkTaskExecutor) : this(16) {
        this.first = processor
        this.second = executor
    }

    /**
     * Keeps both the insets controller and the window, so setSystemBarsFlags and isLightStatusBar
     * always take their Window branch for holders built here.
     */
    constructor(window: Window) : this(14) {
        this.first = window.insetsController
        this.second = window
    }

    /**
     * Fails with ClassCastException unless first holds a TransformFunction.
     */
    override fun transform(scope: TransformScope?, value: Any?): Any? {
        return (first as TransformFunction).transform(scope, value)
    }

    /**
     * Writes any restored state that has not yet been consumed, then every registered provider's
     * current bundle; a provider whose key matches a restored entry overwrites it.
     */
    fun performSave(bundle: Bundle) {
        val registry = first as SavedStateRegistryCore
        val state = Bundles.create(*arrayOf<Pair<String, Any?>>())
        val restoredState = registry.restoredState
        if (restoredState != null) {
            state.putAll(restoredState)
        }
        synchronized(registry.lock) {
            val providers = registry.providers
            val keys = providers.keys
            val values = providers.values
            val metadata = providers.metadata
            // The scan stops at the second-to-last metadata word; an empty map of size below 2
            // skips the loop entirely.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    // Each metadata byte below 0x80 marks an occupied slot of the provider map
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Gives 8 for every word before lastIndex and 7 when i equals lastIndex:
                        // (0).inv() is -1, and -1 ushr 31 is 1, so 8 - 1 = 7.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            if ((slot and 0xffL) < 128L) {
                                // Slot index is word number times 8 plus byte position, so word 2,
                                // byte 3 maps to entry 19 in keys and values.
                                val index = (i shl 3) + j
                                val provider = values[index] as StateProvider
                                val key = keys[index] as String
                                state.putBundle(key, provider.saveState())
                            }
                            slot = slot shr 8
                        }
                        // Only the final word yields a count other than 8, so this ends the scan
                        // after it.
                        if (count != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
        }
        // An empty result leaves the outgoing bundle untouched rather than storing an empty entry.
        if (!state.isEmpty) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state)
        }
    }

    /**
     * Attaches the registry on first use and accepts the incoming bundle only once and only before
     * the owner reaches STARTED; a second call or a late call throws IllegalStateException.
     */
    fun performRestore(bundle: Bundle?) {
        val registry = first as SavedStateRegistryCore
        val owner = registry.owner
        if (!registry.attached) {
            registry.performAttach()
        }
        if (owner.lifecycle().currentState < LifecycleStage.STARTED) {
            if (!registry.restored) {
                registry.restoredState =
                    if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                        BundleReader.readBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
                    } else {
                        null
                    }
                registry.restored = true
                return
            }
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        throw IllegalStateException("performRestore cannot be called when owner is " + owner.lifecycle().currentState)
    }

    fun getSavedStateProvider(key: String): StateProvider? {
        val registry = first as SavedStateRegistryCore
        return synchronized(registry.lock) {
            registry.providers.get(key) as StateProvider?
        }
    }

    /**
     * Duplicate keys are rejected under the lock rather than replaced, so each key has exactly one
     * provider.
     */
    fun registerSavedStateProvider(key: String, provider: StateProvider) {
        val registry = first as SavedStateRegistryCore
        synchronized(registry.lock) {
            if (registry.providers.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            registry.providers.set(key, provider)
        }
    }

    /**
     * Each key is handed out once: the entry is removed after reading, so a repeat call returns
     * null. When the last entry goes, restoredState becomes null, and performSave then has nothing
     * left to merge.
     */
    fun consumeRestoredState(key: String): Bundle? {
        val registry = first as SavedStateRegistryCore
        if (registry.restored) {
            val restoredState = registry.restoredState ?: return null
            val result = if (restoredState.containsKey(key)) BundleReader.readBundle(key, restoredState) else null
            restoredState.remove(key)
            if (restoredState.isEmpty) {
                registry.restoredState = null
            }
            return result
        }
        throw IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
    }

    /**
     * Lazily creates one restarter provider, registers it under its fixed key and keeps it in
     * second. Later calls reuse it and so avoid the duplicate-key exception. Throws once saving is
     * no longer allowed.
     */
    fun registerRestarter() {
        if ((first as SavedStateRegistryCore).savingAllowed) {
            var restarter = second as RestarterProvider?
            if (restarter == null) {
                restarter = RestarterProvider()
                restarter.classes = LinkedHashSet()
                registerSavedStateProvider("androidx.savedstate.Restarter", restarter)
            }
            second = restarter
            try {
                // Checks reflectively for a no-argument constructor before recording the class
                // name, so a class that could not be rebuilt is never listed.
                AutoRecreatedComponent::class.java.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException(
                    "Class " + AutoRecreatedComponent::class.java.simpleName +
                        " must have default constructor in order to be automatically recreated",
                    e
                )
            }
            val registered = second as RestarterProvider?
            if (registered != null) {
                val name = AutoRecreatedComponent::class.java.name
                // The set is a LinkedHashSet, so repeated calls record the class name once and
                // keep insertion order.
                registered.classes.add(name)
            }
            return
        }
        throw IllegalStateException("Can not perform this action after onSaveInstanceState")
    }

    /**
     * Caches the system service in second after the first lookup; a context without the service
     * throws instead of returning null.
     */
    fun getAutofillManager(): AutofillManager {
        return second?.let { return second as AutofillManager } ?: run {
            val manager = (first as Context).getSystemService(AutofillManager::class.java)
            if (manager != null) {
                second = manager
            } else {
                throw IllegalStateException("Could not locate AutofillManager from context")
            }
            return manager
        }
    }

    fun notifyViewVisibilityChanged2(v: View, actionType: Int, isVisible: Boolean) {
        getAutofillManager().notifyViewVisibilityChanged(v, actionType, isVisible)
    }

    /**
     * Reads the current statuses of the unique work named "prepare" once, picks an enqueue policy
     * from them and waits until the enqueue operation finishes. Callers should go through
     * enqueueWorkSuspend so that two callers do not both see no pending work and both enqueue.
     */
    suspend fun enqueueWork(useLowPriority: Boolean, forceRescan: Boolean) {
        val workManager = first as WorkManagerCore
        val workSpecDao = workManager.workDatabase.workSpecDao()
        val dispatcher = workManager.taskExecutor.dispatcher as CoroutineDispatcher
        val database: WorkDatabase = workSpecDao.database
        val tables = arrayOf("WorkTag", "WorkProgress", "workspec", "workname")
        // The flow watches the listed tables, but first() takes only the first emitted list, so
        // this is a single snapshot taken on the executor's dispatcher.
        val workInfos = RoomFlows.createFlow(database, true, tables) { connection ->
            workSpecDao.readStatusesForName(connection, "prepare")
        }.map { statuses ->
            statuses.map { it.toWorkInfo() }
        }.distinctUntilChanged().flowOn(dispatcher).first()

        val states = workInfos.map { it.state }
        // For example, states [RUNNING] without forceRescan give APPEND_OR_REPLACE, states
        // [SUCCEEDED] give REPLACE, and forceRescan gives REPLACE whatever the states.
        val policy = if (forceRescan) {
            ExistingPolicy.REPLACE
        } else {
            // Work that is already waiting to run is left alone
            if (states.any { it == WorkState.ENQUEUED || it == WorkState.BLOCKED }) {
                return
            }
            if (states.contains(WorkState.RUNNING)) ExistingPolicy.APPEND_OR_REPLACE else ExistingPolicy.REPLACE
        }

        val contentTriggers = LinkedHashSet<Nothing>()
        // Low priority limits the work to unmetered networks; otherwise any connected network
        // satisfies the constraint.
        val networkKind = if (useLowPriority) NetworkKind.UNMETERED else NetworkKind.CONNECTED
        val constraints = WorkConstraints(
            NetworkRequestHolder(null),
            networkKind,
            false,
            false,
            true,
            false,
            -1L,
            -1L,
            contentTriggers.toSet()
        )
        val builder = OneTimeRequestBuilder(PrepareWorker::class.java)
        (builder.workSpec as WorkSpecData).constraints = constraints
        val requests = listOf(builder.build())

        val result = UniqueWorkContinuation(workManager, "prepare", policy, requests).enqueue().result as OperationFuture
        val delegate = result.delegate
        // A finished future is read at once, so the function returns without suspending. A failure
        // is rethrown as its underlying cause instead of the ExecutionException wrapper.
        if (delegate.isDone) {
            try {
                BaseFuture.getUninterruptibly(result)
            } catch (e: ExecutionException) {
                throw e.cause!!
            }
        } else {
            // Suspends until the listener runs on the completing thread, then resumes with the
            // value or the unwrapped cause.
            suspendCancellableCoroutine<Any?> { continuation ->
                delegate.addListener(Runnable {
                    try {
                        continuation.resume(BaseFuture.getUninterruptibly(result))
                    } catch (e: ExecutionException) {
                        continuation.resumeWithException(e.cause!!)
                    }
                }, DirectRunExecutor.INSTANCE)
                // Cancelling the coroutine cancels the future without interrupting it.
                continuation.invokeOnCancellation { result.cancel(false) }
            }
        }
    }

    /**
     * Looks up the token for the id under the lock held in second, so it does not interleave with
     * the other token methods.
     */
    fun getWorkStatus(id: WorkGenerationalId): StartStopToken? {
        return synchronized(second!!) {
            (first as StartStopTokens).tokenFor(id)
        }
    }

    /**
     * True when the id has an entry in the runs map of the tokens object.
     */
    fun hasTag(id: WorkGenerationalId): Boolean {
        return synchronized(second!!) {
            (first as StartStopTokens).runs.containsKey(id)
        }
    }

    /**
     * Removes and returns the token for the id; a later lookup of the same id finds nothing.
     */
    fun getWorkLiveData(id: WorkGenerationalId): StartStopToken? {
        return synchronized(second!!) {
            (first as StartStopTokens).remove(id)
        }
    }

    /**
     * Runs the processor call on the serial executor, so starts and stops run one at a time in the
     * order they are posted.
     */
    fun startWork(token: StartStopToken, extras: RuntimeExtras?) {
        val executor = second as WorkTaskExecutor
        (executor.serialExecutor as SerialTaskExecutor).execute(Runnable {
            (first as WorkProcessor).startWork(token, extras)
        })
    }

    fun startTask(t: StartStopToken, index: Int) {
        val executor = second as WorkTaskExecutor
        val task = StopWorkTask(first as WorkProcessor, t, false, index)
        (executor.serialExecutor as SerialTaskExecutor).execute(task)
    }

    /**
     * Only holders of type 13 print their two slots as lower and upper bounds; every other type
     * uses the default object text.
     */
    override fun toString(): String = when (type) {
        13.toByte() -> "Bounds{lower=${first as InsetsValue} upper=${second as InsetsValue}}"
        else -> super.toString()
    }

    /**
     * A null image clears the painter; otherwise the image becomes a painter built with the
     * context held in second, and that painter is copied into the current UI state.
     */
    override fun onStart(image: LoadedImage?) {
        val uiState = (first as ImageViewModel).uiState
        val painter = if (image == null) null else ImagePainters.asPainter(image, (second as ContextHolder).context, 1)
        uiState.value = ImageUiStates.copy(uiState.value as ImageUiState, null, painter, 3)
    }

    override fun onError(image: LoadedImage?) {
    }

    override fun onSuccess(image: LoadedImage?) {
    }

    /**
     * Builds the search URL from the query flags, waits for the throttle, fetches on the IO
     * dispatcher and turns each usable entry into a Wallpaper.
     */
    suspend fun searchWallpapers(query: SearchQuery, apiKey: String, page: Int): SearchPage {
        val service = first as WallpaperApiClient

        // Determine if NSFW should be included: show it if allowed AND a Key is provided
        val isNsfwRequested = query.nsfw && !apiKey.isBlank()

        // When no purity level is left, for example nsfw set but the key blank and the other two
        // off, the method returns an empty page 1 without touching the network or the throttle.
        val int = query.sketchy || query.sfw || isNsfwRequested

        if (!int) {
            return SearchPage(emptyList(), 1)
        }

        val url = UrlBuilder().also { it.parse(
            null,
            "https://wallhaven.cc/api/v1/search"
        ) }.build().newBuilder().apply {
            if (!query.searchText.isBlank()) addQueryParameter("q", query.searchText.trim())
            addQueryParameter(
                "categories",
                flagsToString(query.general, query.anime, query.people)
            )
            addQueryParameter("purity", flagsToString(query.sfw, query.sketchy, isNsfwRequested))

            // A ratio is sent only when exactly one of portrait and landscape is chosen; both on
            // or both off send no ratio filter.
            if (query.portrait != query.landscape) {
                addQueryParameter("ratios", if (query.portrait) "portrait" else "landscape")
            }

            addQueryParameter("sorting", query.sorting.apiValue)
            addQueryParameter("page", page.toString())
        }.build()

        (second as RequestThrottle).acquire()

        // The key goes out only with NSFW requests, trimmed, so a blank or unused key is never
        // sent.
        val headers: Map<String, String> = if (isNsfwRequested) {
            Collections.singletonMap("X-API-Key", apiKey.trim())
        } else {
            emptyMap()
        }

        val request = RequestBuilder()
        request.url = url
        val response: String = withContext(Dispatchers.IO) {
            service.execute(request, headers)
        }

        val parsed = (service.json as Json).decodeFromString(SearchResponse.serializer(), response)

        val wallpapers = parsed.data.mapNotNull { entry ->
            // Skip entries without an id or a valid image path
            val id = entry.id?.takeIf { !it.isBlank() } ?: return@mapNotNull null

            val path = entry.path ?: return@mapNotNull null


            val originUrl = try {
                UrlBuilder().also { it.parse(
                    null,
                    path
                ) }.build()
            } catch (_: IllegalArgumentException) {
                null
            } ?: return@mapNotNull null

            // A thumbnail that is missing or fails to parse gives a null thumbnailUrl but keeps
            // the entry.
            val thumbUrl = entry.thumbnail?.let { thumb ->
                (try {
                    UrlBuilder().also { it.parse(null, thumb) }.build()
                } catch (_: IllegalArgumentException) {
                    null
                })?.url
            }

            Wallpaper(wallpaperId = id, previewUrl = originUrl.url, thumbnailUrl = thumbUrl)
        }
        // A response without meta or lastPage reports a single page.
        return SearchPage(wallpapers, parsed.meta?.lastPage ?: 1)
    }


    /**
     * With a Window in second, the bits are ORed into or masked out of the decor view's system UI
     * flags. Otherwise the insets controller is updated with lightAppearance as the mask, so only
     * that appearance bit changes and the others stay as they are.
     */
    fun setSystemBarsFlags(flags: Int, lightAppearance: Int, isEnabled: Boolean) {
        val window = second as Window?
        if (window != null) {
            if (isEnabled) {
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() or flags)
            } else {
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() and flags.inv())
            }
        } else {
            val insetsController = first!! as WindowInsetsController
            if (isEnabled) {
                // Passing the same value as the mask turns the bit on; passing 0 with that mask
                // turns it off.
                insetsController.setSystemBarsAppearance(lightAppearance, lightAppearance)
            } else {
                insetsController.setSystemBarsAppearance(0, lightAppearance)
            }
        }
    }

    /**
     * Reads the light status bar state from the window's UI flags when a Window is held; otherwise
     * the insets controller's appearance bits are read.
     */
    fun isLightStatusBar(): Boolean {
        val insetsController = first as WindowInsetsController?
        val window = second as Window?
        return if (window != null) {
            (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
        } else {
            insetsController!!.setSystemBarsAppearance(0, 0)
            (insetsController.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0
        }
    }

    /**
     * Sets or clears the light status bar, with the flag for a held window and the appearance bit
     * for an insets controller.
     */
    fun setLightStatusBars(isEnabled: Boolean) {
        setSystemBarsFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            isEnabled
        )
    }

    /**
     * Same as setLightStatusBars, applied to the navigation bar's flag and appearance bit.
     */
    fun setLightNavigationBars(isEnabled: Boolean) {
        setSystemBarsFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
            isEnabled
        )
    }

    /**
     * Holds the lock in second for the whole enqueue, so concurrent callers read statuses and
     * enqueue one after another. The unlock runs in finally, even on failure or cancellation.
     */
    suspend fun enqueueWorkSuspend(useLowPriority: Boolean, forceRescan: Boolean) {
        val lock = second as AsyncLock
        lock.lock()
        try {
            enqueueWork(useLowPriority, forceRescan)
        } finally {
            lock.unlock(null)
        }
    }


    companion object {
        /**
         * Returns an empty string when called with no flags.
         */
        @JvmStatic
        fun flagsToString(vararg flags: Boolean): String =
            flags.joinToString(separator = "", prefix = "", postfix = "") {
                if (it) "1" else "0"
            }
    }
}
