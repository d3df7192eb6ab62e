/*
 * The content of the navigation registry's route entries ((route, composer, changed)), by kind:
 * 9 Today (TodayRoute; onAction selects a tab), 8 the source editor, Route$Editor (EditorScreen;
 * onAction goes back). The screens read the captured fields: the view model, the loaded state, the
 * open callback (a Route) and the action callback.
 */
package unnamed;

import kotlin.Function;

public final class RouteContentLambdas implements RenderLambda {
    public final byte kind;
    public AppViewModel viewModel;
    public LoadedState state;
    public Callback1 onOpen;
    /** Today: select(Tab) (a Callback1); editor: back() (a Thunk). */
    public Function onAction;

    public RouteContentLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object route, Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 8:
                EditorScreen.content(this, route, composer, flags);
                break;
            case 9:
                TodayRoute.content(this, route, composer, flags);
                break;
            default:
                throw new IllegalStateException("RouteContentLambdas kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
