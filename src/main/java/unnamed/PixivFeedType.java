/*
 * Holds the serializer of the app's PixivFeed enum (PixivFeed), built on first use and kept, as the
 * plugin's $cachedSerializer$delegate does; it is also the producer that builds it.
 */
package unnamed;

public final class PixivFeedType implements Producer {
    public static final LazyValue cachedSerializer = Lazies.lazy(LazyMode.PUBLICATION, new PixivFeedType());

    private PixivFeedType() {
    }

    @Override
    public Object invoke() {
        return new EnumSerializer("dev.talriren.wallpapermoe.model.PixivFeed", PixivFeed.values());
    }
}
