/*
 * Builds the serializer of the field-less Favorites route on its first use (kind 29 of a merged
 * initializer lambda; the route's $cachedSerializer$delegate).
 */
package unnamed;

import java.lang.annotation.Annotation;

import dev.talriren.wallpapermoe.ui.Route$Favorites;

public final class FavoritesSerializerInit implements Producer {
    public final byte kind;

    public FavoritesSerializerInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SingletonSerializer("dev.talriren.wallpapermoe.ui.Route.Favorites", Route$Favorites.INSTANCE, new Annotation[0]);
    }
}
