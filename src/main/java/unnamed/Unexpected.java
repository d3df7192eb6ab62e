/*
 * Something failed that no other kind describes.
 */
package unnamed;

public final class Unexpected extends Failure {
    public static final Unexpected INSTANCE = new Unexpected();

    private Unexpected() {
    }
}
