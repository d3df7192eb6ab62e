/*
 * The content of the navigation registry's favorites entry ((route, composer, changed)), by kind:
 * 2 Route$Favorites (FavoritesScreen), with the view model and the open and back callbacks.
 */
package unnamed;

public final class FavoritesLambdas implements RenderLambda {
    public final byte kind;
    public AppViewModel viewModel;
    public Callback1 onOpen;
    public Thunk onBack;

    public FavoritesLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object route, Object composer, Object changed) {
        if (kind != 2) {
            throw new IllegalStateException("FavoritesLambdas kind " + kind);
        }
        FavoritesScreen.content(this, route, composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
