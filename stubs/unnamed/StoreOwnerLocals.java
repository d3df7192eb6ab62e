/*
 * Stand-in for lifecycle-viewmodel's LocalViewModelStoreOwner: null unless provided (the host
 * view provides the owner it finds in the view tree); callers report the missing owner.
 */
package unnamed;

public final class StoreOwnerLocals {
    public static final ProvidedLocal owner = new ProvidedLocal(LocalKey.constant(null));

    private StoreOwnerLocals() {
    }
}
