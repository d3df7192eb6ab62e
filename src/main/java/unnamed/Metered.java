/*
 * Only unmetered networks may be used, and the network in use is metered.
 */
package unnamed;

public final class Metered extends Failure {
    public static final Metered INSTANCE = new Metered();

    private Metered() {
    }
}
