/*
 * The recipe checks: the problems a source's settings have (the SourceIssue kinds
 * WallpaperLabels.getProblemLabelRes labels), and the failure a take gives for a source that has
 * one. A name shared with another source is a problem of the editor only: such a source still
 * gives wallpapers.
 */
package unnamed

/** The source's problems, in SourceIssue's order; empty when it can give wallpapers as set. */
fun problems(entry: SourceEntry, state: AuthResult): List<SourceIssue> {
    val found = ArrayList<SourceIssue>()
    val name = entry.name.trim()
    if (state.sources.any { it.id != entry.id && it.name.trim().equals(name, ignoreCase = true) }) found += SourceIssue.NAME_TAKEN
    when (val recipe = entry.recipe) {
        is WallhavenSource -> {
            if (!recipe.general && !recipe.anime && !recipe.people) found += SourceIssue.WALLHAVEN_CATEGORY
            if (!recipe.sfw && !recipe.sketchy && !recipe.nsfw) found += SourceIssue.WALLHAVEN_PURITY
            if (!recipe.portrait && !recipe.landscape) found += SourceIssue.WALLHAVEN_ASPECT
            if (recipe.nsfw && state.wallhavenApiKey.isBlank()) found += SourceIssue.WALLHAVEN_KEY
        }
        is PixivRecipe -> {
            if (state.pixivAccount == null) found += SourceIssue.PIXIV_ACCOUNT
            if (!recipe.safe && !recipe.suggestive && !recipe.adult) found += SourceIssue.PIXIV_CONTENT
            // Adult-only recipes read a ranking's R-18 list, which these rankings do not have.
            if (recipe.feed == PixivFeed.RANKING && recipe.adult && !recipe.safe && !recipe.suggestive &&
                recipe.ranking in setOf(PixivRanking.MONTHLY, PixivRanking.ROOKIE, PixivRanking.ORIGINAL)) {
                found += SourceIssue.PIXIV_NO_ADULT_RANKING
            }
            if (!recipe.portrait && !recipe.landscape) found += SourceIssue.PIXIV_ASPECT
            if (recipe.feed == PixivFeed.ARTIST && recipe.artistId == null) found += SourceIssue.PIXIV_ARTIST
            if (recipe.feed == PixivFeed.SEARCH && recipe.tag.isBlank()) found += SourceIssue.PIXIV_TAG
        }
        is UnsplashSource -> if (!recipe.portrait && !recipe.landscape) found += SourceIssue.UNSPLASH_ASPECT
        is NekosBestSource -> if (recipe.categories.isEmpty()) found += SourceIssue.NEKOS_BEST_CATEGORY
        is PandoraSource -> if (recipe.channels.isEmpty()) found += SourceIssue.PANDORA_CHANNEL
        is FolderSource -> if (recipe.uri.isBlank()) found += SourceIssue.FOLDER_MISSING
        is SaveForLaterSource -> if (recipe.sourceId == null) found += SourceIssue.SAVE_FOR_LATER_SOURCE
        is Combine -> if (recipe.sourceIds.isEmpty()) found += SourceIssue.COMBINE_SOURCES
    }
    if (inputs(entry.recipe).any { state.findSource(it) == null }) found += SourceIssue.INPUT_MISSING
    if (reaches(entry.id, inputs(entry.recipe), state.sources)) found += SourceIssue.INPUT_CYCLE
    return found
}

/** Why a take refuses the source: the failure of its first problem that keeps it from giving wallpapers. */
fun refusal(entry: SourceEntry, state: AuthResult): Failure? = problems(entry, state).firstNotNullOfOrNull { problem ->
    when (problem) {
        SourceIssue.NAME_TAKEN -> null
        SourceIssue.WALLHAVEN_CATEGORY, SourceIssue.WALLHAVEN_PURITY, SourceIssue.WALLHAVEN_ASPECT,
        SourceIssue.WALLHAVEN_KEY -> Empty(ProviderKind.WALLHAVEN)
        SourceIssue.PIXIV_ACCOUNT -> ErrorBuilder(ProviderException(SignInRequiredError()))
        SourceIssue.PIXIV_CONTENT, SourceIssue.PIXIV_NO_ADULT_RANKING, SourceIssue.PIXIV_ASPECT,
        SourceIssue.PIXIV_ARTIST, SourceIssue.PIXIV_TAG -> Empty(ProviderKind.PIXIV)
        SourceIssue.UNSPLASH_ASPECT -> Empty(ProviderKind.UNSPLASH)
        SourceIssue.NEKOS_BEST_CATEGORY -> Empty(ProviderKind.NEKOS_BEST)
        SourceIssue.PANDORA_CHANNEL -> Empty(ProviderKind.PANDORA)
        SourceIssue.FOLDER_MISSING -> FolderDenied.INSTANCE
        SourceIssue.SAVE_FOR_LATER_SOURCE, SourceIssue.COMBINE_SOURCES, SourceIssue.INPUT_MISSING,
        SourceIssue.INPUT_CYCLE -> NoSource.INSTANCE
    }
}

/** The ids of the sources a recipe draws from. */
fun inputs(recipe: RecipeData): List<String> = when (recipe) {
    is SaveForLaterSource -> listOfNotNull(recipe.sourceId)
    is Combine -> recipe.sourceIds
    else -> emptyList()
}

/** The holder of the source graph's checks, which DispatchLambda's save step takes before dependsOn. */
@JvmField val config = GraphConfig

object GraphConfig

/** Whether the source id draws on the source target, directly or through the sources it draws from. */
fun dependsOn(sources: List<SourceEntry>, id: String, target: String): Boolean =
    sources.find { it.id == id }?.let { reaches(target, inputs(it.recipe), sources) } == true

/** Whether following the sources drawn from, from ids on, comes to the source target. */
private fun reaches(target: String, ids: List<String>, sources: List<SourceEntry>): Boolean {
    val visited = HashSet<String>()
    val pending = ArrayDeque(ids)
    while (pending.isNotEmpty()) {
        val id = pending.removeFirst()
        if (id == target) return true
        if (!visited.add(id)) continue
        sources.find { it.id == id }?.let { pending += inputs(it.recipe) }
    }
    return false
}
