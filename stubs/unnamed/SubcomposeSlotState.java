/*
 * Stand-in for Compose's SubcomposeLayoutState: the slot policy a SubcomposeLayout (LazySubcomposeLayout.subcomposeLayout) gets
 * its items from, and the slot nodes the items were composed into last, by slot id (key).
 */
package unnamed;

import java.util.HashMap;

public final class SubcomposeSlotState {
    public final SlotReusePolicy policy;
    final HashMap<Object, TreeNode> slots = new HashMap<>();

    public SubcomposeSlotState(SlotReusePolicy policy) {
        this.policy = policy;
    }
}
