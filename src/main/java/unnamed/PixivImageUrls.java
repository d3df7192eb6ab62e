/*
 * The image addresses of a Pixiv page (Kotlin model Pixiv.ImageUrls); the app reads the original.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.Pixiv$ImageUrls$Companion;

public final class PixivImageUrls {
    public static final Pixiv$ImageUrls$Companion Companion = new Pixiv$ImageUrls$Companion();
    public String original;
}
