/*
 * Stand-in for Compose's LayoutNode, as far as the layout engine's bookkeeping goes so far: its
 * children, its lookahead root, the composition locals set on it, and the pending-measure flags.
 * A remeasure request only raises the flag it names; the measuring owner reads the flags.
 */
package unnamed;

import java.util.Map;

public class TreeNode {
    public final ChildList children = new ChildList();
    public TreeNode lookaheadRoot;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    /** The CompositionLocal map set on the node by the composer (the locals setter). */
    public Map<?, ?> locals;

    public ChildList childList() {
        return children;
    }

    public boolean isPendingMeasure() {
        return layoutDelegate.measurePending;
    }

    /**
     * LayoutNode.requestRemeasure in its $default form: bits 0-2 of defaultsMask leave forceRequest
     * false and schedule and invalidate-intrinsics true.
     */
    public static void requestRemeasure(TreeNode node, boolean forceRequest, int defaultsMask) {
        node.layoutDelegate.measurePending = true;
    }

    /** LayoutNode.requestLookaheadRemeasure in its $default form (see requestRemeasure). */
    public static void requestLookaheadRemeasure(TreeNode node, boolean forceRequest, int defaultsMask) {
        node.layoutDelegate.lookaheadPending = true;
    }

    /** LayoutNodeLayoutDelegate: which layout passes the node still waits for. */
    public static final class LayoutDelegate {
        public boolean measurePending;
        public boolean lookaheadPending;
    }
}
