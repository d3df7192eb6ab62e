/*
 * The content of the navigation registry's viewer and screen-settings entries
 * ((route, composer, changed)), by kind: 1 Route$Viewer (ViewerScreen), 0 Route$ScreenSettings
 * (ScreenSettingsScreen), with the view model, the loaded state and the back callback.
 */
package unnamed;

public final class FullScreenLambdas implements RenderLambda {
    public final byte kind;
    public AppViewModel viewModel;
    public LoadedState state;
    public Thunk onBack;

    public FullScreenLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object route, Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 0:
                ScreenSettingsScreen.content(this, route, composer, flags);
                break;
            case 1:
                ViewerScreen.content(this, route, composer, flags);
                break;
            default:
                throw new IllegalStateException("FullScreenLambdas kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
