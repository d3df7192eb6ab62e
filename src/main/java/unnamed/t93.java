/*
 * A failed wallpaper state: the controller's failure a, whose message the title section shows.
 */
package unnamed;

public final class t93 implements w93 {
    public final Failure a;

    public t93(Failure a) {
        this.a = a;
    }
}
