/*
 * Stand-in for Compose's LayoutNode: a node of the UI tree the composer builds. It keeps its
 * children (in the order the composer's applier gives them), the four values the composer sets on
 * it (measure policy, composition locals, compound key hash, modifier), and its layout: measure
 * runs the modifier's layout elements outermost first and then the measure policy on the
 * children; placeAt places the node in its parent's frame and then its children in its own.
 *
 * Frames: x and y are the node's position in its parent node's frame (so a child's x includes the
 * padding and offsets of its parent's modifier). elements lists every element of the modifier, in
 * order, with the box it applies to in the node's own frame: an element before the k-th layout
 * element applies to the box that layout element measures (background before padding covers the
 * padding), one after the last layout element to the content box; Part 4 draws, hit-tests and
 * reads semantics from that list. density (px per dp) and direction are set on the root by the
 * host and passed down when children are measured. owner, set on the root by the host, is run
 * when a node asks to be measured again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TreeNode extends MeasuredItem implements MeasurableItem {
    /** The measure policy of a node nothing set one on (Compose's RootMeasurePolicy). */
    public static final MeasurePolicy ROOT_POLICY = new RootPolicy();

    public final ChildList children = new ChildList();
    public TreeNode lookaheadRoot;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    /** The CompositionLocal map set on the node by the composer (the locals setter). */
    public Map<?, ?> locals;
    public TreeNode parent;
    public MeasurePolicy measurePolicy = ROOT_POLICY;
    public int compositeKeyHash;
    public Modifier modifier = EmptyModifier.INSTANCE;
    /** What the modifier's parent-data elements made of it, for the parent's measure policy. */
    public Object parentData;
    public final ArrayList<ElementBox> elements = new ArrayList<>();
    public float density = 1.0F;
    public Direction direction = Direction.Ltr;
    public Runnable owner;
    /** The constraints of the last measure. */
    public long constraints;
    public int x;
    public int y;
    public boolean placed;

    private final ArrayList<LayoutElement> layoutElements = new ArrayList<>();
    private Link[] links = {new Link(0)};
    private final NodeScope scope = new NodeScope();

    public ChildList childList() {
        return children;
    }

    /** The children, in order, as a fresh list. */
    public List<TreeNode> childNodes() {
        ArrayVector vector = children.vector;
        ArrayList<TreeNode> list = new ArrayList<>(vector.size);
        for (int index = 0; index < vector.size; index++) {
            list.add((TreeNode) vector.items[index]);
        }
        return list;
    }

    // ---- the composer's applier ----

    public void insertChild(int index, TreeNode child) {
        child.parent = this;
        children.vector.add(index, child);
        invalidate();
    }

    public void removeChildren(int index, int count) {
        for (int n = 0; n < count; n++) {
            TreeNode child = (TreeNode) children.vector.removeAt(index);
            child.parent = null;
            child.placed = false;
        }
        invalidate();
    }

    /** Applier.move: the count children at from go before the child at to (an index before the move). */
    public void moveChildren(int from, int to, int count) {
        ArrayVector vector = children.vector;
        Object[] moved = new Object[count];
        for (int n = 0; n < count; n++) {
            moved[n] = vector.removeAt(from);
        }
        int destination = from > to ? to : to - count;
        for (int n = 0; n < count; n++) {
            vector.add(destination + n, moved[n]);
        }
        invalidate();
    }

    // ---- the setters ----

    public void setMeasurePolicy(MeasurePolicy policy) {
        measurePolicy = policy;
        invalidate();
    }

    /** Splits the modifier into its layout elements, its parent data and the element boxes. */
    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
        ArrayList<Object> flat = new ArrayList<>();
        ModifierBase.flatten(modifier, flat);
        layoutElements.clear();
        elements.clear();
        for (Object element : flat) {
            elements.add(new ElementBox(element, layoutElements.size()));
            if (element instanceof LayoutElement) {
                layoutElements.add((LayoutElement) element);
            }
        }
        Object data = null;
        for (int index = flat.size() - 1; index >= 0; index--) {
            if (flat.get(index) instanceof ParentDataElement) {
                data = ((ParentDataElement) flat.get(index)).modifyParentData(data);
            }
        }
        parentData = data;
        links = new Link[layoutElements.size() + 1];
        for (int index = 0; index < links.length; index++) {
            links[index] = new Link(index);
        }
        invalidate();
    }

    // ---- measure requests ----

    public boolean isPendingMeasure() {
        return layoutDelegate.measurePending;
    }

    /** Marks the node for measuring and asks the root's owner (the host view) for a layout. */
    public void invalidate() {
        layoutDelegate.measurePending = true;
        TreeNode root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        if (root.owner != null) {
            root.owner.run();
        }
    }

    /**
     * LayoutNode.requestRemeasure in its $default form: bits 0-2 of defaultsMask leave forceRequest
     * false and schedule and invalidate-intrinsics true.
     */
    public static void requestRemeasure(TreeNode node, boolean forceRequest, int defaultsMask) {
        node.invalidate();
    }

    /** LayoutNode.requestLookaheadRemeasure in its $default form (see requestRemeasure). */
    public static void requestLookaheadRemeasure(TreeNode node, boolean forceRequest, int defaultsMask) {
        node.layoutDelegate.lookaheadPending = true;
    }

    // ---- measure and place ----

    @Override
    public MeasuredItem measure(long constraints) {
        if (parent != null) {
            density = parent.density;
            direction = parent.direction;
        }
        this.constraints = constraints;
        Link outer = links[0];
        outer.measure(constraints);
        width = outer.width;
        height = outer.height;
        layoutDelegate.measurePending = false;
        return this;
    }

    @Override
    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
        placed = true;
        links[0].placeAt(0, 0);
        for (ElementBox box : elements) {
            Link link = links[box.link];
            box.left = link.left;
            box.top = link.top;
            box.width = link.width;
            box.height = link.height;
        }
    }

    @Override
    public Object parentData() {
        return parentData;
    }

    /*
     * Intrinsic sizes are the size of a measurement with the other dimension given and this one
     * unbounded (min and max alike); like Compose, ask for them before measuring the node.
     */
    @Override
    public int minIntrinsicWidth(int height) {
        return trial(this, 0, height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return trial(this, 1, height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return trial(this, 2, width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return trial(this, 3, width);
    }

    private static int trial(MeasurableItem item, int kind, int other) {
        boolean width = kind < 2;
        MeasuredItem measured = item.measure(width ? Constraints.of(0, Constraints.INFINITY, 0, other) : Constraints.of(0, other, 0, Constraints.INFINITY));
        return width ? measured.width : measured.height;
    }

    /** Intrinsic size kind 0-3 (min width, max width, min height, max height) of a measurable. */
    static int intrinsic(MeasurableItem item, int kind, int other) {
        switch (kind) {
            case 0:
                return item.minIntrinsicWidth(other);
            case 1:
                return item.maxIntrinsicWidth(other);
            case 2:
                return item.minIntrinsicHeight(other);
            default:
                return item.maxIntrinsicHeight(other);
        }
    }

    /** The largest intrinsic size of a kind among the measurables (0 for none). */
    static int largestIntrinsic(List<?> measurables, int kind, int other) {
        int largest = 0;
        for (Object measurable : measurables) {
            largest = Math.max(largest, intrinsic((MeasurableItem) measurable, kind, other));
        }
        return largest;
    }

    /** One element of the modifier and the box, in the node's frame, it applies to. */
    public static final class ElementBox {
        public final Object element;
        final int link;
        public int left;
        public int top;
        public int width;
        public int height;

        ElementBox(Object element, int link) {
            this.element = element;
            this.link = link;
        }
    }

    /**
     * One step of the node's layout chain: the layout element at index, or the measure policy for
     * the last index. left and top are where it sits in the node's frame.
     */
    private final class Link extends MeasuredItem implements MeasurableItem {
        final int index;
        LayoutResult result;
        int left;
        int top;

        Link(int index) {
            this.index = index;
        }

        @Override
        public MeasuredItem measure(long constraints) {
            result = index < layoutElements.size()
                    ? layoutElements.get(index).measure(scope, links[index + 1], constraints)
                    : measurePolicy.measure(scope, childNodes(), constraints);
            width = Constraints.constrainWidth(constraints, result.width);
            height = Constraints.constrainHeight(constraints, result.height);
            return this;
        }

        /** The measure policy's step first marks every child unplaced: one its placement skips is not shown. */
        @Override
        public void placeAt(int x, int y) {
            left = x;
            top = y;
            if (index == layoutElements.size()) {
                for (TreeNode child : childNodes()) {
                    child.placed = false;
                }
            }
            result.placeChildren(new PlacementScope(x, y, direction, width));
        }

        @Override
        public Object parentData() {
            return null;
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return trial(this, 0, height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return trial(this, 1, height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return trial(this, 2, width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return trial(this, 3, width);
        }
    }

    /** The density and layout direction the node's elements and policy measure with. */
    private final class NodeScope implements LayoutScope {
        @Override
        public float getDensity() {
            return density;
        }

        @Override
        public Direction getLayoutDirection() {
            return direction;
        }
    }

    /** Every child gets the node's constraints and sits at 0, 0; the node takes the largest size. */
    private static final class RootPolicy implements MeasurePolicy {
        @Override
        public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
            int width = Constraints.minWidth(constraints);
            int height = Constraints.minHeight(constraints);
            MeasuredItem[] placeables = new MeasuredItem[measurables.size()];
            for (int index = 0; index < placeables.length; index++) {
                placeables[index] = ((MeasurableItem) measurables.get(index)).measure(constraints);
                width = Math.max(width, placeables[index].width);
                height = Math.max(height, placeables[index].height);
            }
            return scope.layout(Constraints.constrainWidth(constraints, width), Constraints.constrainHeight(constraints, height), placement -> {
                for (MeasuredItem placeable : placeables) {
                    placement.place(placeable, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public int maxIntrinsicWidth(SizingScope scope, List measurables, int height) {
            return largestIntrinsic(measurables, 1, height);
        }

        @Override
        public int minIntrinsicHeight(SizingScope scope, List measurables, int width) {
            return largestIntrinsic(measurables, 2, width);
        }

        @Override
        public int minIntrinsicWidth(SizingScope scope, List measurables, int height) {
            return largestIntrinsic(measurables, 0, height);
        }

        @Override
        public int maxIntrinsicHeight(SizingScope scope, List measurables, int width) {
            return largestIntrinsic(measurables, 3, width);
        }
    }

    /** LayoutNodeLayoutDelegate: which layout passes the node still waits for. */
    public static final class LayoutDelegate {
        public boolean measurePending;
        public boolean lookaheadPending;
    }
}
