/*
 * Stand-in for AndroidX HasDefaultViewModelProviderFactory: an owner that says how its view models
 * are made by default, and with which creation extras.
 */
package unnamed;

public interface DefaultFactoryOwner {
    ModelProviderFactory getDefaultFactory();

    default ModelExtras getDefaultExtras() {
        return new ModelExtras(null);
    }
}
