/*
 * One photo of Unsplash's /napi/photos/random reply (Kotlin model Unsplash.Photo): its id, pixel
 * size, description (or the alt text), image addresses, links, photographer, and whether it is a
 * sponsored or a premium photo (the app takes neither).
 */
package unnamed;

import dev.talriren.wallpapermoe.source.Unsplash$Photo$Companion;

public final class UnsplashPhoto {
    public static final Unsplash$Photo$Companion Companion = new Unsplash$Photo$Companion();
    public String id = "";
    public int width;
    public int height;
    public String description;
    public String altDescription;
    public UnsplashUrls urls = new UnsplashUrls();
    public UnsplashLinks links = new UnsplashLinks();
    public UnsplashUser user = new UnsplashUser();
    public boolean sponsored;
    public boolean premium;

    /** The companion's serializer, typed for Kotlin callers. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<UnsplashPhoto> serializer() {
        return (kotlinx.serialization.KSerializer<UnsplashPhoto>) (Object) Companion.serializer();
    }
}
