/*
 * The app's PixivFeed enum (Kotlin model PixivFeed): which Pixiv listing a Pixiv recipe draws from.
 * Written in JSON by constant name.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.PixivFeed$Companion;

public enum PixivFeed {
    RANKING,
    FOLLOWING,
    RECOMMENDED,
    BOOKMARKS,
    PRIVATE_BOOKMARKS,
    ARTIST,
    SEARCH;

    public static final PixivFeed$Companion Companion = new PixivFeed$Companion();
}
