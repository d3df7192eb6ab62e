/*
 * Stand-in for Compose's LazyLayoutMeasureScope(Impl): measure(index, constraints) measures the
 * layout nodes of the item at index (composed under its key) and returns them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyMeasureScope implements LayoutScope {
    public final LazyItemContentFactory factory;
    public final SubcomposeScope scope;

    public LazyMeasureScope(LazyItemContentFactory factory, SubcomposeScope scope) {
        this.factory = factory;
        this.scope = scope;
    }

    public int getItemCount() {
        return factory.provider().getItemCount();
    }

    /**
     * Measures the item's nodes again on every call, whereas Compose's LazyLayoutMeasureScope
     * keeps each index's placeables for the pass and returns those.
     */
    public List<MeasuredItem> measure(int index, long constraints) {
        Object key = factory.provider().getKey(index);
        List measurables = scope.subcompose(key, factory.getContent(index, key));
        ArrayList<MeasuredItem> placeables = new ArrayList<>(measurables.size());
        for (Object measurable : measurables) {
            placeables.add(((MeasurableItem) measurable).measure(constraints));
        }
        return placeables;
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public Direction getLayoutDirection() {
        return scope.getLayoutDirection();
    }
}
