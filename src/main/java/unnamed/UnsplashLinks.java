/*
 * The links of an Unsplash photo or user (Kotlin model Unsplash.Links): html, its page on the site.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.Unsplash$Links$Companion;

public final class UnsplashLinks {
    public static final Unsplash$Links$Companion Companion = new Unsplash$Links$Companion();
    public String html;
}
