/*
 * The app's Screen enum (Kotlin model Screen): the home screen or the lock screen. Written in JSON
 * by constant name, also as the keys of AppData.shown and AppData.prepared.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Screen$Companion;

public enum ImportOptions {
    HOME,
    LOCK;

    public static final Screen$Companion Companion = new Screen$Companion();
}
