/*
 * The image could not be stored on the device.
 */
package unnamed;

public final class Storage extends Failure {
    public static final Storage INSTANCE = new Storage();

    private Storage() {
    }
}
