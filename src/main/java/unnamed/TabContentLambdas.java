/*
 * The content of the navigation registry's tab roots ((route, composer, changed)), by kind:
 * 0 Studio (StudioScreen), 1 Settings (SettingsScreen), with the view model, the loaded state and
 * the open callback.
 */
package unnamed;

public final class TabContentLambdas implements RenderLambda {
    public final byte kind;
    public AppViewModel viewModel;
    public LoadedState state;
    public Callback1 onOpen;

    public TabContentLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object route, Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 0:
                StudioScreen.content(this, route, composer, flags);
                break;
            case 1:
                SettingsScreen.content(this, route, composer, flags);
                break;
            default:
                throw new IllegalStateException("TabContentLambdas kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
