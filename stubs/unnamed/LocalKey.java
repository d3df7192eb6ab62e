/*
 * Stand-in for Compose's CompositionLocal: a key for values provided down the tree, with the
 * factory of the value read where nothing provides one.
 */
package unnamed;

public class LocalKey {
    public final Producer defaultFactory;

    public LocalKey(Producer defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory.compute();
    }
}
