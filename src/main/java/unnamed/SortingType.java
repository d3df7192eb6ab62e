/*
 * Holds the serializer of the app's Sorting enum (WallhavenSorting), built on first use and kept, as the
 * plugin's $cachedSerializer$delegate does; it is also the producer that builds it.
 */
package unnamed;

public final class SortingType implements Producer {
    public static final LazyValue cachedSerializer = Lazies.lazy(LazyMode.PUBLICATION, new SortingType());

    private SortingType() {
    }

    @Override
    public Object invoke() {
        return new EnumSerializer("dev.talriren.wallpapermoe.model.Sorting", WallhavenSorting.values());
    }
}
