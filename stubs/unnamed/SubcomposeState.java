/*
 * Stand-in for SubcomposeLayoutState's internal state (LayoutNodeSubcompositionsState): the layout
 * node that hosts the subcompositions, how many children it had when the slots were last matched,
 * and the slots by slot id (SlotInfo values).
 */
package unnamed;

public final class SubcomposeState {
    public TreeNode root;
    public int knownChildCount;
    public final HashedMap slots = new HashedMap();
}
