/*
 * Stand-in for a holder of collection constants: a, the empty scatter set.
 */
package unnamed;

public final class ScatterSets {
    public static final ScatterHashSet a = new ScatterHashSet();

    private ScatterSets() {
    }
}
