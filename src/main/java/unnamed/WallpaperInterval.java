/*
 * The app's Frequency enum (Kotlin model Frequency): how often a screen's wallpaper changes: each
 * time the screen goes off, every 1, 6 or 24 hours, or never. Written in JSON by constant name.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Frequency$Companion;

public enum WallpaperInterval {
    SCREEN_OFF,
    HOUR_1,
    HOURS_6,
    HOURS_24,
    NEVER;

    public static final Frequency$Companion Companion = new Frequency$Companion();
}
