/*
 * The photographer of an Unsplash photo (Kotlin model Unsplash.User): the name and the links to
 * the profile.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.Unsplash$User$Companion;

public final class UnsplashUser {
    public static final Unsplash$User$Companion Companion = new Unsplash$User$Companion();
    public String name;
    public UnsplashLinks links = new UnsplashLinks();
}
