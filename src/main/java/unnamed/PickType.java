/*
 * Holds the serializer of the app's Pick enum (NekosBestIndexResult), built on first use and kept, as the
 * plugin's $cachedSerializer$delegate does; it is also the producer that builds it.
 */
package unnamed;

public final class PickType implements Producer {
    public static final LazyValue cachedSerializer = Lazies.lazy(LazyMode.PUBLICATION, new PickType());

    private PickType() {
    }

    @Override
    public Object invoke() {
        return new EnumSerializer("dev.talriren.wallpapermoe.model.Pick", NekosBestIndexResult.values());
    }
}
