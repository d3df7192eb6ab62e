/*
 * Holds the serializer of the app's Frequency enum (WallpaperInterval), built on first use and kept, as the
 * plugin's $cachedSerializer$delegate does; it is also the producer that builds it.
 */
package unnamed;

public final class FrequencyType implements Producer {
    public static final LazyValue cachedSerializer = Lazies.lazy(LazyMode.PUBLICATION, new FrequencyType());

    private FrequencyType() {
    }

    @Override
    public Object invoke() {
        return new EnumSerializer("dev.talriren.wallpapermoe.model.Frequency", WallpaperInterval.values());
    }
}
