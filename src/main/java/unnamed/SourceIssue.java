/*
 * The problems a source's settings can have (Kotlin model Problem), in the order
 * WallpaperLabels.getProblemLabelRes labels them: a name another source has; Wallhaven without
 * category, purity or orientation, or asking for nsfw without an API key; Pixiv without an
 * account, content type, adult version of the ranking, orientation, artist or tag; Unsplash
 * without orientation; nekos.best without category; Pandora without channel; a folder source
 * without folder; a save-for-later source without source; a combine without sources; a source it
 * draws from that no longer exists; a source that draws from itself. RecipeChecks finds them.
 */
package unnamed;

public enum SourceIssue {
    NAME_TAKEN,
    WALLHAVEN_CATEGORY,
    WALLHAVEN_PURITY,
    WALLHAVEN_ASPECT,
    WALLHAVEN_KEY,
    PIXIV_ACCOUNT,
    PIXIV_CONTENT,
    PIXIV_NO_ADULT_RANKING,
    PIXIV_ASPECT,
    PIXIV_ARTIST,
    PIXIV_TAG,
    UNSPLASH_ASPECT,
    NEKOS_BEST_CATEGORY,
    PANDORA_CHANNEL,
    FOLDER_MISSING,
    SAVE_FOR_LATER_SOURCE,
    COMBINE_SOURCES,
    INPUT_MISSING,
    INPUT_CYCLE
}
