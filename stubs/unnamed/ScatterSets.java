/*
 * Stand-in for a holder of collection constants: the empty scatter set.
 */
package unnamed;

public final class ScatterSets {
    public static final ScatterHashSet emptyScatterSet = new ScatterHashSet();

    private ScatterSets() {
    }
}
