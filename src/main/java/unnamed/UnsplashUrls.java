/*
 * The image addresses of an Unsplash photo (Kotlin model Unsplash.Urls): raw, the original, which
 * takes Unsplash's sizing parameters (w, fm, q).
 */
package unnamed;

import dev.talriren.wallpapermoe.source.Unsplash$Urls$Companion;

public final class UnsplashUrls {
    public static final Unsplash$Urls$Companion Companion = new Unsplash$Urls$Companion();
    public String raw;
}
