/*
 * The content of the navigation registry's Pixiv sign-in entry ((route, composer, changed)), by
 * kind: 10 Route$PixivSignIn (PixivSignInScreen), with the view model and the back callback.
 */
package unnamed;

public final class SignInLambdas implements RenderLambda {
    public final byte kind;
    public AppViewModel viewModel;
    public Thunk onBack;

    public SignInLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object route, Object composer, Object changed) {
        if (kind != 10) {
            throw new IllegalStateException("SignInLambdas kind " + kind);
        }
        PixivSignInScreen.content(this, route, composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
