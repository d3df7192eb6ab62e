/*
 * Recipe kind for Wallhaven (Kotlin Recipe.Wallhaven): the search text, the categories
 * (general, anime, people), the purities (sfw, sketchy, nsfw; nsfw needs the API key kept in
 * AppData), the orientations allowed and the sorting.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Recipe$Wallhaven$Companion;

/**
 * Holds one Wallhaven recipe as immutable fields and gives it value semantics: two recipes are
 * equal, and hash alike, when all ten fields match. The masked constructor fills defaults for the
 * fields whose bit is set, then passes everything to the full constructor. Those defaults are an
 * empty query, general, anime, people and sfw on, sketchy and nsfw off, portrait on and landscape
 * off, and RANDOM sorting. equals and hashCode call methods on query and sorting directly, so both
 * must be non-null for comparison and hashing to work. toString prints every field under the name
 * Wallhaven.
 */
public final class WallhavenSource implements RecipeData {
    public static final Recipe$Wallhaven$Companion Companion = new Recipe$Wallhaven$Companion();
    public final String query;
    public final boolean general;
    public final boolean anime;
    public final boolean people;
    public final boolean sfw;
    public final boolean sketchy;
    public final boolean nsfw;
    public final boolean portrait;
    public final boolean landscape;
    /**
     * Compared with equals and hashed with hashCode, so null here makes equals or hashCode throw.
     */
    public final WallhavenSorting sorting;

    public WallhavenSource(String query, boolean general, boolean anime, boolean people, boolean sfw,
            boolean sketchy, boolean nsfw, boolean portrait, boolean landscape,
            WallhavenSorting sorting) {
        this.query = query;
        this.general = general;
        this.anime = anime;
        this.people = people;
        this.sfw = sfw;
        this.sketchy = sketchy;
        this.nsfw = nsfw;
        this.portrait = portrait;
        this.landscape = landscape;
        this.sorting = sorting;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public WallhavenSource(String query, boolean general, boolean anime, boolean people, boolean sfw,
            boolean sketchy, boolean nsfw, boolean portrait, boolean landscape,
            WallhavenSorting sorting, int mask) {
        // Example: mask 513 (1 + 512) sets query to "" and sorting to RANDOM, while the eight
        // flags come from the arguments as given; mask 0 takes every argument.
        this((mask & 1) != 0 ? "" : query,
                (mask & 2) != 0 ? true : general,
                (mask & 4) != 0 ? true : anime,
                (mask & 8) != 0 ? true : people,
                (mask & 16) != 0 ? true : sfw,
                (mask & 32) != 0 ? false : sketchy,
                (mask & 64) != 0 ? false : nsfw,
                (mask & 128) != 0 ? true : portrait,
                (mask & 256) != 0 ? false : landscape,
                (mask & 512) != 0 ? WallhavenSorting.RANDOM : sorting);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallhavenSource)) {
            return false;
        }
        WallhavenSource that = (WallhavenSource) other;
        // Fields are compared in declaration order and the && chain stops at the first mismatch;
        // query.equals runs first, so a null query on this side throws even when the other recipe
        // is identical.
        return this.query.equals(that.query)
                && this.general == that.general
                && this.anime == that.anime
                && this.people == that.people
                && this.sfw == that.sfw
                && this.sketchy == that.sketchy
                && this.nsfw == that.nsfw
                && this.portrait == that.portrait
                && this.landscape == that.landscape
                && this.sorting.equals(that.sorting);
    }

    @Override
    public int hashCode() {
        // The same ten fields as equals, in the same order, each step multiplying by 31 before
        // adding, so equal recipes hash equally; int overflow simply wraps. Boolean.hashCode gives
        // 1231 for true and 1237 for false.
        int result = this.query.hashCode();
        result = result * 31 + Boolean.hashCode(this.general);
        result = result * 31 + Boolean.hashCode(this.anime);
        result = result * 31 + Boolean.hashCode(this.people);
        result = result * 31 + Boolean.hashCode(this.sfw);
        result = result * 31 + Boolean.hashCode(this.sketchy);
        result = result * 31 + Boolean.hashCode(this.nsfw);
        result = result * 31 + Boolean.hashCode(this.portrait);
        result = result * 31 + Boolean.hashCode(this.landscape);
        result = result * 31 + this.sorting.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Wallhaven(query=" + this.query + ", general=" + this.general + ", anime=" + this.anime + ", people=" + this.people + ", sfw=" + this.sfw + ", sketchy=" + this.sketchy + ", nsfw=" + this.nsfw + ", portrait=" + this.portrait + ", landscape=" + this.landscape + ", sorting=" + this.sorting + ")";
    }
}
