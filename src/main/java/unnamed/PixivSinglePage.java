/*
 * The original image of a single-page Pixiv work (Kotlin model Pixiv.SinglePage); null for a
 * multi-page work.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.Pixiv$SinglePage$Companion;

public final class PixivSinglePage {
    public static final Pixiv$SinglePage$Companion Companion = new Pixiv$SinglePage$Companion();
    public String originalImageUrl;
}
