/*
 * The Studio tab (TabContentLambdas kind 0): the sources, each a card with its name, its summary
 * (WallpaperLabels.describeSummary), its kind and the screens it is the active source of; a tap
 * opens it in the editor, its activate button chooses the screen to make it the source of. Without
 * sources it says so (emptyState, also TextLabelLambda kind 6's) and offers to create the first one.
 */
package unnamed

import dev.talriren.wallpapermoe.R

object StudioScreen {
    @JvmStatic
    fun content(lambdas: Any?, receiver: Any?, composer: Any?, changed: Int) {
        val content = lambdas as TabContentLambdas
        val c = composer as ComposerImpl
        val state = content.state.appData
        // The create buttons pass null to the editor route; each card passes its own source id.
        val edit = { id: String? -> content.onOpen.invoke(`Route$Editor`(id)) }
        val theme = ThemeValues.current(c)
        // This replace group is closed by the c.end(false) after the column. The start and end
        // must stay paired, or the composer's groups go out of balance.
        c.startReplaceGroup(-1958271563)
        column(c, LayoutHelpers.padding(ScrollElement.verticalScroll(SizeModifiers.FILL_MAX_WIDTH, ScrollPosition.remember(c)), 16f), 12f) {
            text(c, str(c, R.string.source_list_title), theme.typography.titleLarge)
            text(c, str(c, R.string.source_intro), theme.typography.bodyMedium, theme.colors.onSurfaceVariant)
            // Each branch gets its own group key (1 when empty, 2 otherwise). This keeps one
            // branch's slots from being reused by the other when the list empties or fills.
            c.group(if (state.sources.isEmpty()) 1 else 2) {
                if (state.sources.isEmpty()) {
                    emptyState(str(c, R.string.source_list_empty), c)
                    SharedUi.button(c, str(c, R.string.action_create_first_source), { edit(null) }, true, true, EmptyModifier.INSTANCE)
                } else {
                    for (source in state.sources) {
                        // Keyed by source id, so each card's remembered state, such as its
                        // menuOpen flag, follows its source when sources are reordered or removed,
                        // instead of staying at a list position.
                        c.startMovableGroup(-1930285131, source.id)
                        card(c, source, state, content.viewModel) { edit(source.id) }
                        // Closes the movable group opened for this source inside the same loop
                        // iteration.
                        c.end(false)
                    }
                    SharedUi.button(c, str(c, R.string.action_create_source), { edit(null) }, true, true, EmptyModifier.INSTANCE)
                }
            }
        }
        c.end(false)
    }

    /** An empty list's message, centred in a filled card across the width. */
    @JvmStatic
    fun emptyState(message: String, c: ComposerImpl) {
        val theme = ThemeValues.current(c)
        val shape = theme.shapes.medium
        val card = DrawModifiers.background(DrawModifiers.clip(SizeModifiers.FILL_MAX_WIDTH, shape), theme.colors.surfaceContainer, shape)
        WidgetNodes.box(c, LayoutHelpers.padding(card, 16f), Alignments.center, { _: Any?, _: Any? ->
            text(c, message, theme.typography.bodyLarge, theme.colors.onSurfaceVariant)
        })
    }

    private fun card(c: ComposerImpl, source: SourceEntry, state: AuthResult, viewModel: AppViewModel, onClick: () -> Unit) {
        val theme = ThemeValues.current(c)
        // Remembered per card and starts closed. The activate button opens it; dismissing the menu
        // or choosing an item closes it.
        val menuOpen = c.remember { MutableState(false) }
        val shape = theme.shapes.medium
        // Clipped before the background so both the fill and the click area follow the medium
        // shape.
        val card = ClickElement.clickable(DrawModifiers.background(DrawModifiers.clip(SizeModifiers.FILL_MAX_WIDTH, shape),
            theme.colors.surfaceContainer, shape), true, source.name, null, onClick)
        column(c, LayoutHelpers.padding(card, 16f), 4f) {
            text(c, source.name, theme.typography.titleMedium)
            // When describeSummary returns null, an empty line is shown in place of the summary.
            text(c, WallpaperLabels.describeSummary(source, state, c) ?: "", theme.typography.bodyMedium, theme.colors.onSurfaceVariant)
            // Collects every screen whose options name this source as sourceId and joins their
            // labels with joinToString's default ", ". Two matching screens give both labels
            // separated by a comma.
            val screens = ImportOptions.values().filter { state.optionsFor(it)?.sourceId == source.id }
                .joinToString { str(c, WallpaperLabels.getScreenLabelRes(it)) }
            val kind = str(c, WallpaperLabels.getSourceKindLabelRes(SourceKind.of(source.recipe)))
            // With no active screen only the kind label is shown. Otherwise summary_pair is
            // nested: the kind is paired with a second pair made of now_active_source and the
            // screen list.
            text(c, if (screens.isEmpty()) kind else str(c, R.string.summary_pair, kind, str(c, R.string.summary_pair,
                str(c, R.string.now_active_source), screens)), theme.typography.labelMedium, theme.colors.primary)
            WidgetNodes.box(c, EmptyModifier.INSTANCE, Alignments.topStart, { _: Any?, _: Any? ->
                SharedUi.button(c, str(c, R.string.action_activate_named_source, source.name), { menuOpen.value = true }, true, false,
                    EmptyModifier.INSTANCE)
                // The menu shows only while menuOpen is exactly true. The dismiss producer closes
                // it and returns Unit.
                MenuWidgets.dropdownMenu(menuOpen.value == true, object : Producer {
                    override fun compute(): Any? {
                        menuOpen.value = false
                        return Unit
                    }
                }, null, null, null, { _: Any?, menu: Any?, _: Any? ->
                    for (screen in ImportOptions.values()) {
                        (menu as ComposerImpl).group(screen.ordinal) {
                            val label = str(menu, WallpaperLabels.getScreenLabelRes(screen))
                            MenuWidgets.menuItem({ _: Any?, _: Any? -> text(menu, label, theme.typography.labelLarge) }, {
                                // Closes the menu first, then asks the view model to make this
                                // source the chosen screen's source.
                                menuOpen.value = false
                                viewModel.activate(screen, source.id)
                            }, null, true, menu)
                        }
                    }
                }, c, 0)
            })
        }
    }
}
