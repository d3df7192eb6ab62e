/*
 * The app's PixivRanking enum (Kotlin model PixivRanking): which Pixiv ranking the ranking feed
 * reads. Written in JSON by constant name.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.PixivRanking$Companion;

public enum PixivRanking {
    DAILY,
    WEEKLY,
    MONTHLY,
    ROOKIE,
    ORIGINAL,
    MALE,
    FEMALE;

    public static final PixivRanking$Companion Companion = new PixivRanking$Companion();
}
