/*
 * The app's Provider enum (Kotlin model Provider): the service or place an image came from, named in
 * failure messages. Written in JSON by constant name.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Provider$Companion;

public enum ProviderKind {
    WALLHAVEN,
    PIXIV,
    UNSPLASH,
    NEKOS_BEST,
    PANDORA,
    FOLDER;

    public static final Provider$Companion Companion = new Provider$Companion();
}
