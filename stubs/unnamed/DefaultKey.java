/*
 * Stand-in for the key an EntryStore files its default entry under.
 */
package unnamed;

public final class DefaultKey {
    public static final DefaultKey INSTANCE = new DefaultKey();

    private DefaultKey() {
    }
}
