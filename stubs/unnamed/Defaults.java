/*
 * Stand-in for a marker value stored in a map to mean "left at its default".
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }
}
