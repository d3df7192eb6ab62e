/*
 * The source editor (the Route$Editor route). RouteContentLambdas kind 8 calls content, which hands
 * the state, the image store and the two navigation callbacks to ComposableLambdaHost case 8 (the
 * view model comes down as a composition local); the host calls EditorComposables.editor, which calls editor. A new
 * source (no id, or one no longer in the state) first chooses its kind; then its name and the
 * settings of its recipe are edited in a draft. The draft's problems (RecipeChecks) are listed and
 * keep it from being saved; saving puts it in the app state and leaves, deleting takes it out and
 * leaves, and leaving with changes asks whether to discard them. Also the small composables the
 * source screens share (top bar, columns, sections, chips, texts).
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import dev.talriren.wallpapermoe.R
import dev.talriren.wallpapermoe.ui.`Route$PixivSignIn`
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Labels no string resource of the app gives (Wallhaven's own names for its categories and purities among them). */
private val WALLHAVEN_CATEGORIES = intArrayOf(R.string.wallhaven_general, R.string.wallhaven_anime, R.string.wallhaven_people)
/**
 * Index i of these labels is the toggle index settings receives for purity: 0 flips sfw, 1
 * sketchy, 2 nsfw.
 */
private val WALLHAVEN_PURITIES = intArrayOf(R.string.wallhaven_sfw, R.string.wallhaven_sketchy, R.string.wallhaven_nsfw)
/**
 * These labels follow one random label, so chip i stands for the WallhavenSorting of ordinal i:
 * ordinal 0 is the random label, and these four are ordinals 1 to 4 in this order.
 */
private val WALLHAVEN_SORTINGS = intArrayOf(R.string.wallhaven_latest, R.string.wallhaven_toplist, R.string.wallhaven_most_viewed,
    R.string.wallhaven_most_favorited)
/**
 * Index 0 is portrait and 1 is landscape, matching the aspects handlers, which flip portrait on 0
 * and landscape otherwise.
 */
private val ASPECTS = intArrayOf(R.string.aspect_portrait, R.string.aspect_landscape)
/**
 * Toggle order for a Pixiv recipe: 0 is safe, 1 suggestive, 2 adult and 3 hideAi.
 */
private val PIXIV_CONTENT = intArrayOf(R.string.pixiv_safe, R.string.pixiv_suggestive, R.string.pixiv_adult, R.string.pixiv_hide_ai)
/**
 * These are the offered saved counts; the recipe's own count is merged in, so a saved count of 7
 * shows the chips 5, 7, 10, 20 and 50.
 */
private val SAVE_COUNTS = listOf(5, 10, 20, 50)

/**
 * Chip i stands for the PixivFeed of ordinal i, both for the selection and for the tap.
 */
private val PIXIV_FEEDS = intArrayOf(R.string.pixiv_feed_ranking, R.string.pixiv_feed_following, R.string.pixiv_feed_recommended,
    R.string.pixiv_feed_bookmarks, R.string.pixiv_feed_private_bookmarks, R.string.pixiv_feed_artist, R.string.pixiv_feed_search)
/**
 * These are likewise indexed by PixivRanking ordinal, and these chips appear only under the
 * ranking feed.
 */
private val PIXIV_RANKINGS = intArrayOf(R.string.pixiv_ranking_daily, R.string.pixiv_ranking_weekly, R.string.pixiv_ranking_monthly,
    R.string.pixiv_ranking_rookie, R.string.pixiv_ranking_original, R.string.pixiv_ranking_male, R.string.pixiv_ranking_female)
/**
 * Indexed by CombineMode ordinal: RANDOM, IN_TURN and FIRST_AVAILABLE take these three labels in
 * turn.
 */
private val COMBINE_MODES = intArrayOf(R.string.source_name_random, R.string.source_name_round_robin, R.string.source_name_fallthrough)
/**
 * Same indexing; the entry for the current mode is the description under the mode section, so it
 * changes as soon as another mode is tapped.
 */
private val COMBINE_MODE_DESCRIPTIONS = intArrayOf(R.string.random_description, R.string.round_robin_description, R.string.fallthrough_description)

object EditorScreen {
    /** The view model, for the editor: ComposableLambdaHost case 8 hands it on only as its image store. */
    @JvmField
    val viewModelLocal = LocalKey(LocalKey.missing("EditorScreen.viewModelLocal"))

    // lambdas must be a RouteContentLambdas, or the cast throws; receiver and changed are not read
    // here but are handed to the host's c call as they came.
    @JvmStatic
    fun content(lambdas: Any?, receiver: Any?, composer: Any?, changed: Int) {
        val content = lambdas as RouteContentLambdas
        // In this route onAction is the back callback, and it must be a Function0 for the cast.
        val onBack = content.onAction as Function0<*>
        val host = ComposableLambdaHost(8.toByte())
        host.captured1 = content.state.appData
        host.captured2 = content.viewModel.imageStore
        host.captured3 = { onBack.invoke() }
        // The host takes a OneArgCallback, so content.onOpen is forwarded through one rather than
        // passed as is.
        host.captured4 = object : OneArgCallback {
            override fun invoke(p1: Any?): Any? = content.onOpen.invoke(p1)
        }
        // The host runs inside the provider, which lets editorBody consume viewModelLocal and get
        // content.viewModel; the provider call itself is given 0 as its changed flags.
        LocalProviders.provide(viewModelLocal.provides(content.viewModel), { c: Any?, _: Any? -> host.c(receiver, c, changed) },
            composer as ComposerImpl, 0)
    }

    /** The editor of route's source in state; onOpen opens a route (the Pixiv sign-in), onBack leaves. */
    @JvmStatic
    fun editor(route: `Route$Editor`, state: AuthResult, onOpen: Function1<Any?, Any?>, onBack: Function0<Any?>, c: ComposerImpl) {
        // The draft belongs to the route: another route in this place starts a new one.
        c.startMovableGroup(-1393766447, route)
        editorBody(route, state, onOpen, onBack, c)
        // Closes the movable group started above; the start and this end must stay paired for the
        // composer's group stack.
        c.end(false)
    }

    // On every pass this rebuilds the draft from three remembered values, derives its problems and
    // whether it differs from the stored source, and draws the form; it overlays the discard
    // dialog when one is asked for.
    private fun editorBody(route: `Route$Editor`, state: AuthResult, onOpen: Function1<Any?, Any?>, onBack: Function0<Any?>, c: ComposerImpl) {
        // content provides this through viewModelLocal; calling editor outside that provider does
        // not reach this view model.
        val viewModel = c.consume(viewModelLocal) as AppViewModel
        // This is null both for a route without a source id and for an id the state no longer
        // holds; either way the screen acts as a creator.
        val original = route.sourceId?.let { state.findSource(it) }
        // The draft is saveable: it stays while the Pixiv sign-in is pushed over the editor.
        val id = c.rememberSaveable { route.sourceId ?: UUID.randomUUID().toString() }
        val name = c.rememberSaveable { MutableState(original?.name ?: "") }
        // Stays null until a kind is chosen, which keeps the name field and the settings hidden.
        val recipe = c.rememberSaveable { MutableState(original?.recipe) }
        // Plain remember, not saveable: unlike the draft, an open discard dialog is not kept with
        // the saved state.
        val discarding = c.remember { MutableState(false) }
        // The draft carries the remembered id, which is the route's source id or the random one
        // made for a new source.
        val draft = (recipe.value as RecipeData?)?.let { SourceEntry(id, name.value as String, it) }
        // With no draft there are no problems, so the list below stays empty.
        val issues = draft?.let { problems(it, state) }.orEmpty()
        // A new source counts as edited as soon as a kind is chosen; an existing one counts as
        // edited when the draft is not equal to it.
        val edited = if (original == null) draft != null else draft != original
        // The top bar's close button and the back handler share this: with no changes it leaves at
        // once, otherwise it only opens the discard dialog.
        val leave: () -> Unit = { if (edited) discarding.value = true else onBack.invoke() }
        BackHandlers.handle(edited, leave, c)
        val theme = ThemeValues.current(c)
        column(c, DrawModifiers.background(FillModifiers.FILL_ELEMENT, theme.colors.background, ShapeSpec.RECTANGLE), 0f) {
            topBar(c, original?.name ?: str(c, R.string.action_create_source), leave)
            // The inner column scrolls vertically, padded 16 dp, with 16 dp between fields; the
            // outer column adds no spacing.
            column(c, LayoutHelpers.padding(ScrollElement.verticalScroll(SizeModifiers.FILL_MAX_WIDTH, ScrollPosition.remember(c)), 16f), 16f) {
                // Keys 1 and 2 keep the kind chooser's presence and absence in separate groups;
                // only a new source shows the chooser, so an existing source cannot change kind
                // here.
                c.group(if (original == null) 1 else 2) {
                    if (original == null) {
                        val kinds = SourceKind.values()
                        val labels = kinds.map { str(c, WallpaperLabels.getSourceKindLabelRes(it)) }
                        // This is -1 while no kind has been chosen, which selects no chip.
                        val chosen = draft?.let { kinds.indexOf(SourceKind.of(it.recipe)) } ?: -1
                        // Example with kinds labelled A, B and C: the first tap on B finds the
                        // empty name equal to getOrElse's fallback for -1 and names the source B.
                        // A later tap on C renames it C, but a name the user typed stays. Any tap
                        // replaces the recipe with a fresh one, dropping the settings made under
                        // the old kind.
                        choice(c, labels, chosen) { index ->
                            // A name that is still the kind's label follows the kind.
                            if (name.value == labels.getOrElse(chosen) { "" }) name.value = labels[index]
                            recipe.value = newRecipe(kinds[index])
                        }
                    }
                }
                val current = recipe.value as RecipeData?
                c.group(if (current == null) -1 else SourceKind.of(current).ordinal) {
                    // The group around this is keyed by the kind's ordinal, or -1 for none, so
                    // switching kinds starts fresh groups and drops what settings remembered, such
                    // as a loaded category list.
                    if (current != null) {
                        TextFields.outlined(name.value as String, { name.value = it }, str(c, R.string.editor_name), SizeModifiers.FILL_MAX_WIDTH, c)
                        // set replaces the whole recipe in the remembered state; each control
                        // builds a changed copy rather than mutating the recipe.
                        settings(c, current, { recipe.value = it }, id, state, viewModel, onOpen)
                        for (problem in issues) {
                            // Each problem gets a group keyed by its ordinal, so the lines keep
                            // their identity as problems come and go.
                            c.group(problem.ordinal) {
                                text(c, str(c, WallpaperLabels.getProblemLabelRes(problem)), theme.typography.bodyMedium, theme.colors.error)
                            }
                        }
                        row(c, SizeModifiers.FILL_MAX_WIDTH, 8f) {
                            // The button is enabled only when there are no problems and something
                            // changed. draft is non-null here because it is built from the same
                            // recipe value as current. Leaving follows the save.
                            SharedUi.button(c, str(c, R.string.action_save_source), {
                                viewModel.saveSource(draft!!)
                                onBack.invoke()
                            }, issues.isEmpty() && edited, true, EmptyModifier.INSTANCE)
                            // Delete appears only for an existing source; it removes the source by
                            // id and leaves at once, with no confirmation.
                            c.group(if (original != null) 1 else 2) {
                                if (original != null) {
                                    SharedUi.button(c, str(c, R.string.action_delete), {
                                        viewModel.deleteSource(id)
                                        onBack.invoke()
                                    }, true, false, EmptyModifier.INSTANCE)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The state's value is untyped, so it is compared with true rather than used as a Boolean.
        c.group(if (discarding.value == true) 1 else 2) {
            if (discarding.value == true) {
                // Dismissing and keep editing both just close the dialog; discard closes it and
                // leaves without saving the draft.
                Dialogs.alert({ discarding.value = false }, str(c, R.string.action_discard_changes), null, str(c, R.string.action_discard), {
                    discarding.value = false
                    onBack.invoke()
                }, str(c, R.string.action_keep_editing), { discarding.value = false }, c)
            }
        }
    }

    /** The settings of recipe; set gives a changed recipe to the draft. */
    private fun settings(c: ComposerImpl, recipe: RecipeData, set: (RecipeData) -> Unit, id: String, state: AuthResult,
                         viewModel: AppViewModel, onOpen: Function1<Any?, Any?>) {
        val theme = ThemeValues.current(c)
        // The branches cover each recipe type newRecipe can create; a recipe of any other type
        // shows no settings.
        when (recipe) {
            is WallhavenSource -> {
                // The query field reuses the search label, and each keystroke replaces the recipe
                // through with.
                TextFields.outlined(recipe.query, { set(recipe.with(query = it as String)) }, str(c, R.string.pixiv_feed_search),
                    SizeModifiers.FILL_MAX_WIDTH, c)
                section(c, str(c, R.string.wallhaven_categories)) {
                    // Index 0 flips general, 1 flips anime and anything else flips people; one tap
                    // changes one flag.
                    toggles(c, strs(c, WALLHAVEN_CATEGORIES), recipe.general, recipe.anime, recipe.people) {
                        set(if (it == 0) recipe.with(general = !recipe.general) else if (it == 1) recipe.with(anime = !recipe.anime)
                        else recipe.with(people = !recipe.people))
                    }
                }
                section(c, str(c, R.string.wallhaven_purity)) {
                    toggles(c, strs(c, WALLHAVEN_PURITIES), recipe.sfw, recipe.sketchy, recipe.nsfw) {
                        set(if (it == 0) recipe.with(sfw = !recipe.sfw) else if (it == 1) recipe.with(sketchy = !recipe.sketchy)
                        else recipe.with(nsfw = !recipe.nsfw))
                    }
                }
                aspects(c, recipe.portrait, recipe.landscape) {
                    set(if (it == 0) recipe.with(portrait = !recipe.portrait) else recipe.with(landscape = !recipe.landscape))
                }
                section(c, str(c, R.string.wallhaven_order)) {
                    // The selected index is the sorting's ordinal. For example, the third chip,
                    // index 2, sets WallhavenSorting ordinal 2, whose label is the second one in
                    // WALLHAVEN_SORTINGS.
                    choice(c, listOf(str(c, R.string.source_name_random)) + strs(c, WALLHAVEN_SORTINGS), recipe.sorting.ordinal) {
                        set(recipe.with(sorting = WallhavenSorting.values()[it]))
                    }
                }
            }
            is UnsplashSource -> {
                TextFields.outlined(recipe.query, { set(UnsplashSource(it as String, recipe.portrait, recipe.landscape)) },
                    str(c, R.string.pixiv_feed_search), SizeModifiers.FILL_MAX_WIDTH, c)
                // Each flag is xored with whether its chip was tapped. With portrait true and
                // landscape false, tapping index 0 gives portrait true != true, which is false,
                // and landscape false != false, which stays false.
                aspects(c, recipe.portrait, recipe.landscape) {
                    set(UnsplashSource(recipe.query, recipe.portrait != (it == 0), recipe.landscape != (it == 1)))
                }
            }
            is PixivRecipe -> {
                val account = state.pixivAccount
                // When signed in, the account name is shown; otherwise a button opens the sign-in
                // route over the editor. The remaining settings stay editable either way.
                c.group(if (account != null) 1 else 2) {
                    if (account != null) {
                        text(c, str(c, R.string.summary_pair, str(c, R.string.kind_pixiv), account.name), theme.typography.bodyLarge)
                    } else {
                        SharedUi.button(c, str(c, R.string.action_sign_in), { onOpen.invoke(`Route$PixivSignIn`.INSTANCE) }, true, false, EmptyModifier.INSTANCE)
                    }
                }
                choice(c, PIXIV_FEEDS.map { str(c, it) }, recipe.feed.ordinal) { set(recipe.with(feed = PixivFeed.values()[it])) }
                // The group is keyed by the feed, so each feed's extra control has its own group:
                // ranking chips, an artist field or a tag field. Other feeds add none.
                c.group(recipe.feed.ordinal) {
                    when (recipe.feed) {
                        PixivFeed.RANKING -> choice(c, PIXIV_RANKINGS.map { str(c, it) }, recipe.ranking.ordinal) {
                            set(recipe.with(ranking = PixivRanking.values()[it]))
                        }
                        PixivFeed.ARTIST -> TextFields.outlined(recipe.artist, { set(recipe.with(artist = it as String)) },
                            str(c, R.string.pixiv_feed_artist), SizeModifiers.FILL_MAX_WIDTH, c)
                        PixivFeed.SEARCH -> TextFields.outlined(recipe.tag, { set(recipe.with(tag = it as String)) },
                            str(c, R.string.pixiv_feed_search), SizeModifiers.FILL_MAX_WIDTH, c)
                        else -> {}
                    }
                }
                // The offered minimums are converted from Number to Int so that indexOf and the
                // tap can use them.
                val bookmarks = PixivRecipe.minBookmarkOptions.map { (it as Number).toInt() }
                // A minimum of 0 reads as anything and the others read as a plural. A minBookmarks
                // not among the options gives index -1 and no selected chip, unlike the saved
                // counts, which merge the current value in.
                choice(c, bookmarks.map {
                    if (it == 0) str(c, R.string.summary_anything)
                    else ComposeStrings.getPlural(R.plurals.summary_min_bookmarks, it, arrayOf(WallpaperLabels.formatLocalizedInt(it, c)), c)
                }, bookmarks.indexOf(recipe.minBookmarks)) { set(recipe.with(minBookmarks = bookmarks[it])) }
                // Indices follow PIXIV_CONTENT: 0 is safe, 1 suggestive, 2 adult, and anything
                // else hideAi.
                toggles(c, strs(c, PIXIV_CONTENT), recipe.safe, recipe.suggestive, recipe.adult, recipe.hideAi) {
                    set(when (it) {
                        0 -> recipe.with(safe = !recipe.safe)
                        1 -> recipe.with(suggestive = !recipe.suggestive)
                        2 -> recipe.with(adult = !recipe.adult)
                        else -> recipe.with(hideAi = !recipe.hideAi)
                    })
                }
                aspects(c, recipe.portrait, recipe.landscape) {
                    set(if (it == 0) recipe.with(portrait = !recipe.portrait) else recipe.with(landscape = !recipe.landscape))
                }
            }
            is NekosBestSource -> {
                // Holds the fetch's result, or null while it is pending; it lives in the kind's
                // group, so switching to another kind and back fetches again.
                val loaded = c.remember { MutableState(null) }
                section(c, str(c, R.string.action_choose_categories), str(c, R.string.nekos_best_source_description)) {
                    // The categories are fetched through the view model, and a failure shows the
                    // unavailable message with a retry.
                    remote(c, loaded, str(c, R.string.failure_unavailable, str(c, R.string.kind_nekos_best)), { viewModel.nekosCategories() }) { downloaded ->
                        val categories = ComposableLambdaHost(7.toByte())
                        categories.captured1 = downloaded as List<*>
                        // The copy keeps the recipe's categories in order. Case 7's chips remove a
                        // name or append it, so with [a, b] tapping c gives [a, b, c], and then
                        // tapping a gives [b, c].
                        categories.captured2 = ChoiceSelection(LinkedHashSet(recipe.categories))
                        // The new choice replaces the categories and keeps the order setting.
                        categories.captured3 = ChoiceSelectionListener { set(NekosBestSource(it.chosen.toList(), recipe.order)) }
                        categories.captured4 = loaded
                        FlowRows.flowRow(SizeModifiers.FILL_MAX_WIDTH, 8f, { scope: Any?, _: Any?, _: Any? -> categories.c(scope, c, 0) }, c)
                    }
                }
                order(c, recipe.order) { set(NekosBestSource(recipe.categories, it)) }
            }
            is PandoraSource -> {
                val loaded = c.remember { MutableState(null) }
                // The screen width in pixels goes to the channel request.
                val width = (c.consume(AndroidCompositionLocals.LocalContext) as Context).resources.displayMetrics.widthPixels
                section(c, str(c, R.string.action_choose_channels)) {
                    remote(c, loaded, str(c, R.string.failure_unavailable, str(c, R.string.kind_pandora)), { viewModel.pandoraChannels(width) }) { offered ->
                        @Suppress("UNCHECKED_CAST")
                        val channels = (recipe.channels + offered as List<SourceItem>).distinctBy { it.id }
                        val chosen = { index: Int -> recipe.channels.any { it.id == channels[index].id } }
                        // A tap removes every chosen channel with that id, or appends the channel
                        // at the end.
                        chips(c, channels.map { it.title }, chosen) { index ->
                            set(PandoraSource(if (chosen(index)) recipe.channels.filter { it.id != channels[index].id } else recipe.channels + channels[index]))
                        }
                    }
                }
            }
            is FolderSource -> {
                val context = c.consume(AndroidCompositionLocals.LocalContext) as Context
                // The picker result is used only for RESULT_OK with a tree uri; cancelling leaves
                // the recipe as it was.
                val picker = ResultLaunchers.remember({ code: Any?, data: Any? ->
                    val tree = (data as Intent?)?.data
                    if (code == Activity.RESULT_OK && tree != null) {
                        // Persists the read grant on the tree so the app keeps access after a
                        // restart; the recipe stores the uri as a string along with the folder's
                        // name.
                        context.contentResolver.takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        set(FolderSource(tree.toString(), folderName(tree), recipe.order))
                    }
                }, c)
                section(c, str(c, R.string.kind_folder)) {
                    // A new folder recipe has an empty uri, so no name shows until a folder is
                    // chosen.
                    c.group(if (recipe.uri.isEmpty()) 1 else 2) {
                        if (recipe.uri.isNotEmpty()) text(c, recipe.name, theme.typography.bodyLarge)
                    }
                    SharedUi.button(c, str(c, R.string.action_choose_folder), { picker.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)) }, true, false,
                        EmptyModifier.INSTANCE)
                }
                order(c, recipe.order) { set(FolderSource(recipe.uri, recipe.name, it)) }
            }
            is FavoritesSource -> {
                text(c, str(c, R.string.favorites_source_description), theme.typography.bodyMedium, theme.colors.onSurfaceVariant)
                order(c, recipe.order) { set(FavoritesSource(it)) }
            }
            is SaveForLaterSource -> {
                // listOfNotNull drops a null input, so a recipe with no input chosen adds no
                // missing-input chip.
                val others = choosable(state, id, listOfNotNull(recipe.sourceId), c)
                section(c, str(c, R.string.source_slot_title), str(c, R.string.keep_ready_description)) {
                    // indexOfFirst gives -1 while no input matches, which selects nothing; a tap
                    // sets the input and keeps the save settings.
                    choice(c, others.map { it.second }, others.indexOfFirst { it.first == recipe.sourceId }) {
                        set(SaveForLaterSource(others[it].first, recipe.save))
                    }
                }
                // Merging in the current count keeps it selectable even when it is not offered;
                // distinct and sorted keep the chips unique and ascending.
                val counts = (SAVE_COUNTS + recipe.save.count).distinct().sorted()
                choice(c, counts.map { ComposeStrings.getPlural(R.plurals.summary_saved, it, arrayOf(it), c) }, counts.indexOf(recipe.save.count)) {
                    set(SaveForLaterSource(recipe.sourceId, Save(counts[it], recipe.save.refresh)))
                }
                // Chip i is the Refresh of ordinal i, in the order never, 24 hours, every week.
                choice(c, listOf(str(c, R.string.interval_never), str(c, R.string.interval_24_hours), str(c, R.string.refresh_every_week)), recipe.save.refresh.ordinal) {
                    set(SaveForLaterSource(recipe.sourceId, Save(recipe.save.count, Refresh.values()[it])))
                }
            }
            is Combine -> {
                section(c, str(c, R.string.combine_mode), str(c, COMBINE_MODE_DESCRIPTIONS[recipe.mode.ordinal])) {
                    choice(c, COMBINE_MODES.map { str(c, it) }, recipe.mode.ordinal) { set(Combine(CombineMode.values()[it], recipe.sourceIds)) }
                }
                // Inputs the state no longer holds stay listed under the missing-input label, so
                // they can be tapped off.
                val others = choosable(state, id, recipe.sourceIds, c)
                section(c, str(c, R.string.combine_sources_detail), str(c, R.string.combine_description)) {
                    // A tap removes an input already chosen, or appends it, so sourceIds keeps the
                    // order in which inputs were added; the source's own id is filtered out of the
                    // offered sources.
                    chips(c, others.map { it.second }, { others[it].first in recipe.sourceIds }) { index ->
                        val input = others[index].first
                        set(Combine(recipe.mode, if (input in recipe.sourceIds) recipe.sourceIds - input else recipe.sourceIds + input))
                    }
                }
            }
        }
    }

    /** The sources a recipe of source id may draw from (id, name), then the chosen ids no source has any more. */
    private fun choosable(state: AuthResult, id: String, chosen: List<String>, c: ComposerImpl): List<Pair<String, String>> =
        state.sources.filter { it.id != id }.map { it.id to it.name } +
            chosen.filter { state.findSource(it) == null }.map { it to str(c, R.string.problem_input_missing) }

    // Two toggles, portrait at 0 and landscape at 1, under the aspect-ratio title.
    private fun aspects(c: ComposerImpl, portrait: Boolean, landscape: Boolean, onClick: (Int) -> Unit) =
        section(c, str(c, R.string.wallhaven_aspect_ratio)) { toggles(c, strs(c, ASPECTS), portrait, landscape, onClick = onClick) }

    // Two choices indexed by NekosBestIndexResult ordinal: random at 0 and round robin at 1.
    private fun order(c: ComposerImpl, order: NekosBestIndexResult, set: (NekosBestIndexResult) -> Unit) =
        section(c, str(c, R.string.favorites_source_mode)) {
            choice(c, listOf(str(c, R.string.source_name_random), str(c, R.string.source_name_round_robin)), order.ordinal) {
                set(NekosBestIndexResult.values()[it])
            }
        }

    /**
     * ComposableLambdaHost case 5 over what fetch gives into loaded: a loading form while it is pending, message with
     * "Try again" (LoadRetryAction kind 0 over a RetryableLoad that fetches again) when it failed, else content of what it gave.
     */
    private fun remote(c: ComposerImpl, loaded: MutableState, message: String, fetch: suspend () -> Any?, content: (Any?) -> Unit) {
        // Counts attempts; as the effect's key, each increase relaunches the fetch.
        val attempt = c.remember { MutableState(0) }
        Effects.launched(load(loaded, fetch), c, attempt.value)
        val host = ComposableLambdaHost(5.toByte())
        host.captured1 = message
        // Case 5 calls its content as invokeComposable, a composable lambda of the scope and the value (ComposableContent's four-argument invoke).
        host.captured2 = object : ComposableContent, Function4<Any?, Any?, Any?, Any?, Any?> {
            override fun invoke(scope: Any?, value: Any?, composer: Any?, changed: Any?): Any? = content(value)
            override fun invoke(composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException("takes a scope and a value")
        }
        host.captured3 = loaded
        // Remembered once, so retry keeps working across passes. It clears loaded first, which
        // shows the loading form again, then bumps attempt from 0 to 1 and so on, which restarts
        // the effect.
        host.captured4 = c.remember {
            RetryableLoad {
                loaded.value = null
                attempt.value = attempt.value as Int + 1
            }
        }
        host.c(RowContentScope.INSTANCE, c, 0)
    }

    /** A LaunchedEffect block storing what fetch gives into loaded, as a Result (BoxedResult; ResultFailure for a failure). */
    private fun load(loaded: MutableState, fetch: suspend () -> Any?): (Any?, Any?) -> Any? {
        // Cancellation, as when the effect restarts or leaves composition, is rethrown so it ends
        // the coroutine without storing a failure. Any other Exception becomes a ResultFailure,
        // while an Error still escapes.
        val block: suspend CoroutineScope.() -> Unit = {
            loaded.value = BoxedResult(try {
                fetch()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ResultFailure(e)
            })
        }
        // Kotlin represents this suspend block with a receiver as a function of the scope and a
        // continuation, which is the two-argument form Effects.launched is given.
        @Suppress("UNCHECKED_CAST")
        return block as (Any?, Any?) -> Any?
    }

    // Takes the tree's document id after its last ':' and then after its last '/'.
    // volume:Pictures/Anime gives Anime, and an id with neither character stays whole.
    private fun folderName(tree: Uri): String =
        DocumentsContract.getTreeDocumentId(tree).substringAfterLast(':').substringAfterLast('/')

    private fun newRecipe(kind: SourceKind): RecipeData = when (kind) {
        SourceKind.COMBINE -> Combine(CombineMode.RANDOM, emptyList())
        SourceKind.NEKOS_BEST -> NekosBestSource()
        // In PixivRecipe's parameter order this is the ranking feed, daily, with no artist or tag,
        // no bookmark minimum, safe content only, portrait only, and AI works not hidden.
        SourceKind.PIXIV -> PixivRecipe(PixivFeed.RANKING, PixivRanking.DAILY, "", "", 0, true, false, false, true, false, false)
        SourceKind.WALLHAVEN -> WallhavenSource("", false, false, false, false, false, false, false, false, null, 0x3FF)
        SourceKind.UNSPLASH -> UnsplashSource("", false, false, 7)
        SourceKind.PANDORA -> PandoraSource(emptyList())
        // No input is chosen yet, so the input chip stays unselected until one is tapped.
        SourceKind.SAVE_FOR_LATER -> SaveForLaterSource(null, Save())
        SourceKind.FAVORITES -> FavoritesSource(NekosBestIndexResult.RANDOM)
        SourceKind.FOLDER -> FolderSource("", "", NekosBestIndexResult.RANDOM)
    }

    // Copies the recipe with the named fields replaced; each settings control passes just the
    // field it changes, and the other fields come from this recipe.
    private fun WallhavenSource.with(query: String = this.query, general: Boolean = this.general, anime: Boolean = this.anime,
                                     people: Boolean = this.people, sfw: Boolean = this.sfw, sketchy: Boolean = this.sketchy,
                                     nsfw: Boolean = this.nsfw, portrait: Boolean = this.portrait, landscape: Boolean = this.landscape,
                                     sorting: WallhavenSorting = this.sorting) =
        WallhavenSource(query, general, anime, people, sfw, sketchy, nsfw, portrait, landscape, sorting)

    // Same pattern for Pixiv recipes, with all eleven fields in constructor order.
    private fun PixivRecipe.with(feed: PixivFeed = this.feed, ranking: PixivRanking = this.ranking, artist: String = this.artist,
                                 tag: String = this.tag, minBookmarks: Int = this.minBookmarks, safe: Boolean = this.safe,
                                 suggestive: Boolean = this.suggestive, adult: Boolean = this.adult, portrait: Boolean = this.portrait,
                                 landscape: Boolean = this.landscape, hideAi: Boolean = this.hideAi) =
        PixivRecipe(feed, ranking, artist, tag, minBookmarks, safe, suggestive, adult, portrait, landscape, hideAi)
}

/** remember { init() }, made again when a key changed since the last pass. */
internal inline fun <T> ComposerImpl.remember(vararg keys: Any?, init: () -> T): T {
    // or is used, not ||, so changed runs for every key and each key's new value is recorded even
    // after a change has been found.
    var renew = false
    for (key in keys) renew = changed(key) or renew
    // ComposerEmpty.EMPTY marks a slot that was never written, so init runs on the first pass and
    // after any key change, and its result is stored for the next pass.
    val value = rememberedValue()
    @Suppress("UNCHECKED_CAST")
    return if (!renew && value !== ComposerEmpty.EMPTY) value as T else init().also { updateRememberedValue(it) }
}

/** rememberSaveable { init() }: kept with the saveable state of the screen's navigation entry. */
@Suppress("UNCHECKED_CAST")
private fun <T> ComposerImpl.rememberSaveable(init: () -> T): T = Saveables.rememberSaveable(arrayOf(), Saveables.AUTO_SAVER, init, this, 0) as T

/** A replace group around block: each branch of a condition gets its own key. */
internal inline fun ComposerImpl.group(key: Int, block: () -> Unit) {
    // Start and end must pair around block; a branch that draws nothing still opens and closes its
    // group.
    startReplaceGroup(key)
    block()
    end(false)
}

/** The texts of the resource ids, in order. */
internal fun strs(c: ComposerImpl, ids: IntArray): List<String> = ids.map { str(c, it) }

/**
 * Without arguments the plain string lookup is used; with arguments they fill the string's format
 * placeholders.
 */
internal fun str(c: ComposerImpl, id: Int, vararg args: Any?): String =
    if (args.isEmpty()) ComposeStrings.getString(id, c) else ComposeStrings.getString(id, arrayOf(*args), c)

internal fun text(c: ComposerImpl, text: String, style: TextStyle, color: Long = DrawModifiers.UNSPECIFIED) =
    SharedUi.text(c, text, EmptyModifier.INSTANCE, color, style, 0)

/**
 * Children are start-aligned and spaced by spacing dp; the content lambda's two arguments are
 * ignored.
 */
internal fun column(c: ComposerImpl, modifier: Modifier, spacing: Float, content: () -> Unit) =
    WidgetNodes.column(c, modifier, Arrangements.spacedBy(spacing), Alignments.start, { _: Any?, _: Any? -> content() })

/**
 * Children are centred vertically and spaced by spacing dp.
 */
internal fun row(c: ComposerImpl, modifier: Modifier, spacing: Float, content: () -> Unit) =
    WidgetNodes.row(c, modifier, Arrangements.spacedBy(spacing), Alignments.centerVertically, { _: Any?, _: Any? -> content() })

/** A top app bar: a close button (onClose), the title, then trailing. */
internal fun topBar(c: ComposerImpl, title: String, onClose: () -> Unit, trailing: () -> Unit = {}) =
    row(c, SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 64f), 4f) {
        // The close button is labelled with the cancel string and calls onClose.
        ActionWidgets.iconButton(onClose, null, true, { _: Any?, _: Any? ->
            IconView.render(ViewerScreen.CloseIcon(), str(c, R.string.action_cancel), null, 0L, c, 0, 12)
        }, c)
        text(c, title, ThemeValues.current(c).typography.titleLarge)
        trailing()
    }

/** A titled part of a form: its title, a description under it, then content. */
internal fun section(c: ComposerImpl, title: String, description: String? = null, content: () -> Unit) =
    column(c, SizeModifiers.FILL_MAX_WIDTH, 8f) {
        // The description sits in its own group keyed 1 or 2, so whether it is there does not
        // shift content's groups.
        val theme = ThemeValues.current(c)
        text(c, title, theme.typography.titleSmall)
        c.group(if (description != null) 1 else 2) {
            if (description != null) text(c, description, theme.typography.bodySmall, theme.colors.onSurfaceVariant)
        }
        content()
    }

/** Chips in a flow row, one per label, selected as selected says; a tap gives the chip's index to onClick. */
internal fun chips(c: ComposerImpl, labels: List<String>, selected: (Int) -> Boolean, onClick: (Int) -> Unit) =
    FlowRows.flowRow(SizeModifiers.FILL_MAX_WIDTH, 8f, { _: Any?, _: Any?, _: Any? ->
        labels.forEachIndexed { index, label ->
            c.group(index) { EditorComposables.choiceChip(label, selected(index), { onClick(index) }, c, 0) }
        }
    }, c)

/** One choice among labels: the chip at index selected (none for -1). */
internal fun choice(c: ComposerImpl, labels: List<String>, selected: Int, onClick: (Int) -> Unit) =
    chips(c, labels, { it == selected }, onClick)

/** On/off choices: the chip of each label selected when its value is true. */
internal fun toggles(c: ComposerImpl, labels: List<String>, vararg values: Boolean, onClick: (Int) -> Unit) =
    chips(c, labels, { values[it] }, onClick)
