/*
 * The app's Refresh enum (Kotlin model Refresh): when a save-for-later source replaces the
 * wallpapers it keeps: never, daily or weekly. Written in JSON by constant name.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Refresh$Companion;

public enum Refresh {
    NEVER,
    DAILY,
    WEEKLY;

    public static final Refresh$Companion Companion = new Refresh$Companion();
}
