/*
 * The app's Sorting enum (Kotlin model Sorting): the order of a Wallhaven search. JSON holds the
 * constant name; apiValue is the value of Wallhaven's sorting parameter.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Sorting$Companion;

public enum WallhavenSorting {
    RANDOM("random"),
    NEWEST("date_added"),
    TOPLIST("toplist"),
    MOST_VIEWED("views"),
    MOST_FAVORITED("favorites");

    public static final Sorting$Companion Companion = new Sorting$Companion();

    public final String apiValue;

    WallhavenSorting(String apiValue) {
        this.apiValue = apiValue;
    }
}
