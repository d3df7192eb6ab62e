/*
 * Stand-in for Compose's SubcomposeMeasureScope as the stand-in's SubcomposeLayout (LazySubcomposeLayout.subcomposeLayout) gives it
 * to its measure policy: composition comes before layout here, so subcompose(slotId, content)
 * returns the layout nodes the slot's content was composed into during the pass (nothing for a
 * slot the pass did not compose).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SubcomposeScope implements LayoutScope {
    private final LayoutScope scope;
    private final SubcomposeSlotState state;

    SubcomposeScope(LayoutScope scope, SubcomposeSlotState state) {
        this.scope = scope;
        this.state = state;
    }

    public List subcompose(Object slotId, Object content) {
        TreeNode slot = state.slots.get(slotId);
        return slot == null ? Collections.emptyList() : slot.childNodes();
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
