/*
 * The navigation screen's disposable effects, by kind. 0: the effect AppNavigation keys on nothing
 * (it runs once, when the screen enters the composition) and rebuilds for a new view model. The
 * first commit keeps only its shape (it captures the view model); nothing of its body survives, so
 * it starts nothing and disposes of nothing.
 */
package unnamed;

public final class NavEffects implements Callback1 {
    public final byte kind;
    public AppViewModel viewModel;

    public NavEffects(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 0) {
            throw new IllegalStateException("NavEffects kind " + kind);
        }
        return ((EffectScope) scope).onDispose(() -> kotlin.Unit.INSTANCE);
    }
}
