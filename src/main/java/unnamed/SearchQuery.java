/*
 * What a Wallhaven search asks for: the text, the purity levels (sfw, sketchy, nsfw), the
 * categories (general, anime, people), the orientations and the sorting.
 */
package unnamed;

public final class SearchQuery {
    public final String searchText;
    public final boolean sfw;
    public final boolean sketchy;
    public final boolean nsfw;
    public final boolean general;
    public final boolean anime;
    public final boolean people;
    public final boolean portrait;
    public final boolean landscape;
    public final WallhavenSorting sorting;

    public SearchQuery(String searchText, boolean sfw, boolean sketchy, boolean nsfw, boolean general, boolean anime,
            boolean people, boolean portrait, boolean landscape, WallhavenSorting sorting) {
        this.searchText = searchText;
        this.sfw = sfw;
        this.sketchy = sketchy;
        this.nsfw = nsfw;
        this.general = general;
        this.anime = anime;
        this.people = people;
        this.portrait = portrait;
        this.landscape = landscape;
        this.sorting = sorting;
    }
}
