/*
 * The navigation screen's restart blocks, by kind (0 after a full pass, 1 after the early return
 * while the state loads): both compose AppNavigation.Content again with the view model in use.
 */
package unnamed;

public final class RestartLambdas implements BinaryAction {
    public final byte kind;
    public AppViewModel viewModel;

    public RestartLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 0 && kind != 1) {
            throw new IllegalStateException("RestartLambdas kind " + kind);
        }
        AppNavigation.Content(viewModel, (UiComposer) composer, RuntimeHelpers.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
