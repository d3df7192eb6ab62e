/*
 * Stand-in for a Compose marker object type: ComposerEmpty (Composer.Empty) extends it, and
 * DEFAULT is a marker of its own (PageActionsKt keeps it as noLocalProvider; nothing reads it).
 */
package unnamed;

public class Marker {
    public static final Marker DEFAULT = new Marker();

    Marker() {
    }
}
