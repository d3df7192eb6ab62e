/*
 * The main activity's view model (an AndroidViewModel, made with the Application by the activity's
 * default factory): the app container, the image store over its blob store, and the app state for
 * the screens as stateFlow (a LoadedState: the state and whether a wallpaper is being taken; null
 * until the state file has been read). Failures of the controller come out as events. The actions
 * are thin calls into the container; screens add theirs at the end of the class.
 */
package unnamed

import android.app.Application
import dev.talriren.wallpapermoe.MoeApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppViewModel(application: Application) : ScreenModel(), PixivLoginHandler {
    @JvmField
    val container: AppContainer = (application as MoeApp).appComponent

    @JvmField
    val imageStore: ImageStore = ImageStore(container.blobStore)

    @JvmField
    val stateFlow: StateFlow<LoadedState?> = combine(container.stateStore.stateFlow, container.importer.status!!) { data, status ->
        loaded(data, status)
    }.stateIn(scope, SharingStarted.Eagerly, loaded(container.stateStore.stateFlow.value, container.importer.status!!.value))

    /** The controller's failures (Failure), as they happen. */
    @JvmField
    val events: Flow<Any?> = container.importer.events!!

    /** Takes the next wallpaper for every screen. */
    fun next() {
        container.importer.execute(ImportAction(container.importer, null, 0))
    }

    /** Changes the app state by transform, through the state store's single writer. */
    fun update(transform: (AuthResult) -> AuthResult) {
        scope.launch { container.stateStore.update({ current: Any? -> transform(current as AuthResult) }) }
    }

    private fun loaded(data: Any?, status: Any?): LoadedState? =
        (data as AuthResult?)?.let { LoadedState(it, status == ImportState.RUNNING) }

    init {
        // The image store's actions (the next wallpaper, a screen's status) go to this container.
        imageStore.container = container
    }

    /**
     * Puts source in the state through DispatchLambda's save step (kind 13): its name trimmed, in place of the
     * source with its id, else after the others; a changed recipe drops the prepared images and states of the
     * source and of the sources that draw on it.
     */
    fun saveSource(source: SourceEntry) = update { current ->
        DispatchLambda(13).apply { state = source }.invoke(current) as AuthResult
    }

    /** Takes the source out of the state, with what is kept for it; a screen it fed is left without a source. */
    fun deleteSource(id: String) = update { state ->
        val unfed = { selection: SourceSelection? -> if (selection?.sourceId == id) SourceSelection.copy(selection, null, null, 2) else selection }
        AuthResult.copy(state, state.sources.filter { it.id != id }, unfed(state.home), unfed(state.lock), null, null, 0f, false, null, null,
            null, null, null, null, state.saved - id, state.states - id, 0x7FFF and (1 or 2 or 4 or 0x2000 or 0x4000).inv())
    }

    /** Makes the source the one screen takes its wallpapers from; a lock screen that followed home keeps home's frequency. */
    fun activate(screen: ImportOptions, id: String) = update { state ->
        val options = if (screen == ImportOptions.HOME) SourceSelection.copy(state.home, id, null, 2)
            else SourceSelection(id, state.optionsFor(ImportOptions.LOCK).frequency)
        Throws.withOptions(state, screen, options)
    }

    /** The nekos.best categories a source can take. */
    suspend fun nekosCategories(): List<String> = container.httpService!!.let { NekosApi(it, it.interval!!).fetchPngEndpoints() }

    /** The Pandora channels in the order of their positions, for a screen width px wide. */
    suspend fun pandoraChannels(width: Int): List<SourceItem> =
        container.importer.repository!!.pandoraClient(width).fetchGalleries().sortedBy { it.position }.map { SourceItem(it.id, it.name) }

    /** Exchanges the Pixiv sign-in page's code for the account and keeps it in the state. */
    override suspend fun loginWithCode(code: String, codeVerifier: String): PixivAccount =
        container.importer.repository!!.signInToPixiv(code, codeVerifier)
}
