/*
 * Stand-in for AndroidX ViewModelStoreOwner: an owner of a view-model store.
 */
package unnamed;

public interface StoreOwner {
    ModelStore getModelStore();
}
