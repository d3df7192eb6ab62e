/*
 * Holds the serializer of the app's CombineMode enum (CombineMode), built on first use and kept, as the
 * plugin's $cachedSerializer$delegate does; it is also the producer that builds it.
 */
package unnamed;

public final class CombineModeType implements Producer {
    public static final LazyValue cachedSerializer = Lazies.lazy(LazyMode.PUBLICATION, new CombineModeType());

    private CombineModeType() {
    }

    @Override
    public Object invoke() {
        return new EnumSerializer("dev.talriren.wallpapermoe.model.CombineMode", CombineMode.values());
    }
}
