/*
 * One work in a Pixiv listing (Kotlin model Pixiv.Illust): id, title, type ("illust", "manga",
 * "ugoira"), author, size in pixels, page count, restriction (0 all ages, 1 R-18, 2 R-18G), the
 * original image of a single page or the pages of a multi-page work, views, bookmarks, and whether
 * it is visible and not muted.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.Pixiv$Illust$Companion;

import java.util.List;

public final class PixivIllust {
    public static final Pixiv$Illust$Companion Companion = new Pixiv$Illust$Companion();
    public long id;
    public String title;
    public String type;
    public Artist user;
    public int width;
    public int height;
    public int pageCount;
    public int xRestrict;
    public PixivSinglePage metaSinglePage;
    public List<PixivMetaPage> metaPages;
    public int totalView;
    public int totalBookmarks;
    public boolean visible;
    public boolean isMuted;
}
