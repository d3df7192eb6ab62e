/*
 * Forwards all four inset queries to the ComponentLazy held by the Lazy. getValue is called on
 * every query, and left and right also pass the layout direction through.
 */
package unnamed;

public final class LazyDelegate implements ComponentLazy {
    public MutableState delegate;

    @Override
    public final int getTop(MeasureScope scope) {
        // A value that is not a ComponentLazy throws ClassCastException here.
        return ((ComponentLazy) this.delegate.getValue()).getTop(scope);
    }

    @Override
    public final int getBottom(MeasureScope scope) {
        return ((ComponentLazy) this.delegate.getValue()).getBottom(scope);
    }

    @Override
    public final int getLeft(MeasureScope scope, LayoutDirection direction) {
        return ((ComponentLazy) this.delegate.getValue()).getLeft(scope, direction);
    }

    @Override
    public final int getRight(MeasureScope scope, LayoutDirection direction) {
        return ((ComponentLazy) this.delegate.getValue()).getRight(scope, direction);
    }
}
