/*
 * Stand-in for a merged holder of ComposeUiNode's setters (modifier, locals, measure policy, key
 * hash) and the Alignment companion's values.
 */
package unnamed;

public final class LayoutConstants {
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final NodeSetter setResolvedCompositionLocals = NodeSetter.LOCALS;
    public static final NodeSetter setMeasurePolicy = NodeSetter.POLICY;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.KEY_HASH;
    public static final Alignments topStart = Alignments.topStart;
    public static final Alignments topCenter = Alignments.topCenter;
    public static final Alignments center = Alignments.center;
    public static final Alignments centerVertically = Alignments.centerVertically;
    public static final Alignments start = Alignments.start;

    private LayoutConstants() {
    }
}
