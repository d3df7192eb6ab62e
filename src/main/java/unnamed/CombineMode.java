/*
 * The app's CombineMode enum (Kotlin model CombineMode): how a combine recipe picks among its
 * sources: at random, in turn, or the first one that has a wallpaper. Written in JSON by constant
 * name.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.CombineMode$Companion;

public enum CombineMode {
    RANDOM,
    IN_TURN,
    FIRST_AVAILABLE;

    public static final CombineMode$Companion Companion = new CombineMode$Companion();
}
