/*
 * Stand-in for lifecycle-viewmodel-navigation3's ViewModelStoreNavEntryDecorator: each entry gets
 * a view-model store of its own (LocalViewModelStoreOwner inside its content), cleared when the
 * entry is popped.
 */
package unnamed;

public final class ModelStoreDecorator extends EntryDecorator {
    public ModelStoreDecorator(StoreLambdas onPop, ComposableBlock decorate) {
        super(onPop, decorate);
    }
}
