/*
 * Stand-in for AndroidX CreationExtras under the name that also holds defaultExtras(owner): the
 * owner's default extras when it has a default factory, else none.
 */
package unnamed;

public class OwnerExtras extends CreationParams {
    public static ModelExtras defaultExtras(StoreOwner owner) {
        return owner instanceof DefaultFactoryOwner ? ((DefaultFactoryOwner) owner).getDefaultExtras() : new ModelExtras(null);
    }
}
