/*
 * Collects, for each MarkerLine key, an integer position relative to an AlignmentOwner by walking
 * outward from child placement nodes, and keeps the flags that decide when collection must be
 * redone. captureProperties rebuilds the whole map from the children and from the owner's inner
 * coordinator. propagateInvalidation pushes dirtiness and remeasure or relayout requests up the
 * owner chain. resolveSource finds the nearest owner whose tracker needs an update. Kind 0 reads a
 * node's own measure result, layer matrix and position, and any other kind reads its lookahead
 * part.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.Map;

public final class PropertyTracker {
    public final AlignmentOwner owner;
    public final HashMap<MarkerLine, Integer> propertyValues;
    public boolean dirty;
    public boolean needsInvalidate;
    public boolean needsInvalidateSelf;
    public boolean needsLayout;
    public boolean needsLayoutSelf;
    public boolean needsRelayout;
    public AlignmentOwner resolvedSource;
    /**
     * Selects the measurement path for all three lookups: 0 reads the node directly, and any other
     * value reads its lookahead part.
     */
    public final byte kind;

    public PropertyTracker(AlignmentOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
        // Starts out dirty so that the first reader knows the map has never been captured.
        this.dirty = true;
        this.propertyValues = new HashMap<>();
    }

    /**
     * Carries the child's line value into the owner's coordinate space, rounds it, and stores it
     * under key or merges it with a value already there.
     */
    public final void accumulateProperty(MarkerLine key, int i, PlacementNode forParent) {
        float value = i;
        // x and y are packed as float bits into the high and low halves of a long
        long j = (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 4294967295L;
        PlacementNode wrapped = forParent;
        // Each pass transforms the point by the current node, then steps to its outer node, and
        // stops once that node is the owner's inner coordinator. That coordinator's own values are
        // therefore never consulted here. The chain of outer links must reach it.
        while (true) {
            switch (this.kind) {
                case 0: {
                    RenderLayer layer = wrapped.layer;
                    if (layer != null) {
                        MatrixLayer matrixLayer = (MatrixLayer) layer;
                        float[] matrix = matrixLayer.matrix();
                        if (!matrixLayer.identity) {
                            // Layers whose matrix is the identity are skipped, because mapping
                            // through them would not change the point.
                            j = MatrixOps.mapPoint(j, matrix);
                        }
                    }
                    j = ResultHelper.addOffset(j, wrapped.position);
                    break;
                }
                default: {
                    LookaheadPart lookahead = wrapped.lookaheadPart();
                    long position = lookahead.position;
                    // The lookahead position holds integer halves. Each half is widened to a float
                    // before packing so that it can be added to the float-packed point.
                    j = Offsets.plus((long) Float.floatToRawIntBits((int) (position >> 32)) << 32
                            | Float.floatToRawIntBits((int) (position & 4294967295L)) & 4294967295L, j);
                    break;
                }
            }
            wrapped = wrapped.outer;
            if (wrapped.equals(this.owner.innerCoordinator())) {
                break;
            }
            // If an intermediate node defines its own value for key, the point is reset to that
            // value, and further outer offsets apply to it instead of to the child's value.
            if (getPropertyMap(wrapped).containsKey(key)) {
                float propertyValue = getPropertyValue(wrapped, key);
                j = (long) Float.floatToRawIntBits(propertyValue) << 32 | Float.floatToRawIntBits(propertyValue) & 4294967295L;
            }
        }
        // Horizontal lines take the low half (y) and all other lines take the high half (x).
        // Example: a child value of 10 with no layer transforms and vertical offsets totalling 4
        // gives 14.0, which rounds to 14.
        int round = Math.round(key instanceof HorizontalMarkerLine ? Float.intBitsToFloat((int) (j & 4294967295L))
                : Float.intBitsToFloat((int) (j >> 32)));
        HashMap<MarkerLine, Integer> values = this.propertyValues;
        // A second value for the same key, for instance from another child, is combined with the
        // first through the key's merger instead of overwriting it.
        if (values.containsKey(key)) {
            int previous = ((Number) bp1.getOrThrow(key, values)).intValue();
            HorizontalMarkerLine line = MarkerLines.first;
            round = ((Number) key.merger.invoke(previous, round)).intValue();
        }
        values.put(key, round);
    }

    public final Map getPropertyMap(PlacementNode node) {
        switch (this.kind) {
            case 0:
                return node.measureResult().alignmentLines();
            default: {
                LookaheadPart lookahead = node.lookaheadPart();
                return lookahead.measureResult().alignmentLines();
            }
        }
    }

    public final int getPropertyValue(PlacementNode container, MarkerLine key) {
        switch (this.kind) {
            case 0:
                return container.lineValue(key);
            default: {
                MeasuredPart part = container.lookaheadPart();
                return part.lineValue(key);
            }
        }
    }

    /**
     * needsLayout is not part of this check. A tracker with only that flag set neither counts as
     * needing an update nor becomes a resolved source on its own.
     */
    public final boolean needsUpdate() {
        return this.needsInvalidate || this.needsRelayout || this.needsInvalidateSelf || this.needsLayoutSelf;
    }

    public final boolean hasResolvedSource() {
        resolveSource();
        return this.resolvedSource != null;
    }

    /**
     * Marks this tracker dirty, then repeats the same step on each parent up to the root. The
     * parent is asked to remeasure if needsInvalidate is set, and otherwise to relayout if
     * needsRelayout or needsLayout is set; the two self flags make the same requests of this
     * owner. An owner with no parent returns right after being marked dirty, so its self flags
     * trigger no request.
     */
    public final void propagateInvalidation() {
        this.dirty = true;
        AlignmentOwner owner = this.owner;
        AlignmentOwner x = owner.parentOwner();
        if (x == null) {
            return;
        }
        if (this.needsInvalidate) {
            x.requestRemeasure();
        } else if (this.needsRelayout || this.needsLayout) {
            x.requestLayout();
        }
        if (this.needsInvalidateSelf) {
            owner.requestRemeasure();
        }
        if (this.needsLayoutSelf) {
            owner.requestLayout();
        }
        x.tracker().propagateInvalidation();
    }

    /**
     * The map is cleared first so that keys absent from this pass do not survive. Children are
     * visited with a NodeAction of kind 3 that targets this tracker. The inner coordinator's own
     * lines are added last and overwrite any child value for the same key.
     */
    public final void captureProperties() {
        HashMap<MarkerLine, Integer> values = this.propertyValues;
        values.clear();
        NodeAction callback = new NodeAction((byte) 3);
        callback.target = this;
        // The fence orders the write of the target field before the callback is handed to the
        // children.
        VarHandle.storeStoreFence();
        AlignmentOwner owner = this.owner;
        owner.forEachChild(callback);
        values.putAll(getPropertyMap(owner.innerCoordinator()));
        this.dirty = false;
    }

    /**
     * If this tracker needs an update, the owner itself becomes the source. Otherwise the parent's
     * source is taken if it still needs an update. If not, a previous source that is null or still
     * needs updating is kept; any other previous source is replaced by what its parent's tracker
     * resolves to, which may be null. With no parent, the old source is left unchanged.
     */
    public final void resolveSource() {
        boolean needsUpdate = needsUpdate();
        AlignmentOwner source = this.owner;
        if (!needsUpdate) {
            AlignmentOwner x = source.parentOwner();
            if (x == null) {
                return;
            }
            source = x.tracker().resolvedSource;
            if (source == null || !source.tracker().needsUpdate()) {
                AlignmentOwner previous = this.resolvedSource;
                if (previous == null || previous.tracker().needsUpdate()) {
                    return;
                }
                AlignmentOwner parent = previous.parentOwner();
                if (parent != null) {
                    PropertyTracker tracker = parent.tracker();
                    if (tracker != null) {
                        tracker.resolveSource();
                    }
                }
                AlignmentOwner parent2 = previous.parentOwner();
                if (parent2 != null) {
                    PropertyTracker tracker2 = parent2.tracker();
                    if (tracker2 != null) {
                        source = tracker2.resolvedSource;
                    } else {
                        source = null;
                    }
                } else {
                    source = null;
                }
            }
        }
        this.resolvedSource = source;
    }
}
