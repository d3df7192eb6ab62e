/*
 * One page of a multi-page Pixiv work (Kotlin model Pixiv.MetaPage): its image addresses.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.Pixiv$MetaPage$Companion;

public final class PixivMetaPage {
    public static final Pixiv$MetaPage$Companion Companion = new Pixiv$MetaPage$Companion();
    public PixivImageUrls imageUrls;
}
