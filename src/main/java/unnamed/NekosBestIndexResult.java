/*
 * The app's Pick enum (Kotlin model Pick): whether a source takes its items at random or in turn.
 * Used by the nekos.best, folder and favorites recipes; written in JSON by constant name.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Pick$Companion;

public enum NekosBestIndexResult implements OrderKind {
    RANDOM,
    IN_TURN;

    public static final Pick$Companion Companion = new Pick$Companion();
}
