/*
 * Stand-in for LocalViewModelStoreOwner under the name the pager screen reads it by.
 */
package unnamed;

public final class OwnerLocal {
    public static final ProvidedLocal CURRENT = StoreOwnerLocals.owner;

    private OwnerLocal() {
    }
}
