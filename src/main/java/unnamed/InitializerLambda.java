/*
 * Makes the serializers of a recipe's enum fields on first use: kind 21 the Pixiv feed's, kind 22
 * the Pixiv ranking's.
 */
package unnamed;

public final class InitializerLambda implements Producer {
    public final byte kind;

    public InitializerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 21 ? PixivFeed.Companion.serializer() : PixivRanking.Companion.serializer();
    }
}
