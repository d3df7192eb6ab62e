/*
 * Holds the serializer of the app's PixivRanking enum (PixivRanking), built on first use and kept, as the
 * plugin's $cachedSerializer$delegate does; it is also the producer that builds it.
 */
package unnamed;

public final class PixivRankingType implements Producer {
    public static final LazyValue cachedSerializer = Lazies.lazy(LazyMode.PUBLICATION, new PixivRankingType());

    private PixivRankingType() {
    }

    @Override
    public Object invoke() {
        return new EnumSerializer("dev.talriren.wallpapermoe.model.PixivRanking", PixivRanking.values());
    }
}
