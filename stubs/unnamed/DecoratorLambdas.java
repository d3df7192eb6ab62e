/*
 * Stand-in for the decorate lambdas of the two navigation3 entry decorators, by kind, each composing
 * the entry ((entry, composer, changed)):
 * 8: under the SaveableHolder target, the entry's saveable state kept under its content key;
 * 15: with the entry's own view-model store owner (from the ModelStoreHandle target) provided as
 *     LocalViewModelStoreOwner.
 */
package unnamed;

public final class DecoratorLambdas implements RenderLambda {
    public final byte kind;
    public Object target;

    public DecoratorLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entryObject, Object composerObject, Object changed) {
        NavEntryItem entry = (NavEntryItem) entryObject;
        ComposerImpl composer = (ComposerImpl) composerObject;
        BinaryAction content = (c, flags) -> {
            entry.Content((ComposerImpl) c);
            return kotlin.Unit.INSTANCE;
        };
        switch (kind) {
            case 8:
                ((SaveableHolder) target).SaveableStateProvider(entry.contentKey, content, composer, 0);
                break;
            case 15:
                StoreOwner owner = ((ModelStoreHandle) target).ownerFor(entry.contentKey);
                LocalProviders.provide(StoreOwnerLocals.owner.provides(owner), content, composer, 0);
                break;
            default:
                throw new IllegalStateException("DecoratorLambdas kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
