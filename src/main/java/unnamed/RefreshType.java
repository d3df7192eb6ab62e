/*
 * Holds the serializer of the app's Refresh enum (Refresh), built on first use and kept, as the
 * plugin's $cachedSerializer$delegate does; it is also the producer that builds it.
 */
package unnamed;

public final class RefreshType implements Producer {
    public static final LazyValue cachedSerializer = Lazies.lazy(LazyMode.PUBLICATION, new RefreshType());

    private RefreshType() {
    }

    @Override
    public Object invoke() {
        return new EnumSerializer("dev.talriren.wallpapermoe.model.Refresh", Refresh.values());
    }
}
