/*
 * Stand-in for ComposeUiNode's setters and Alignment.TopStart under other names.
 */
package unnamed;

public final class UiNodeDefaults {
    public static final NodeSetter setMeasurePolicy = NodeSetter.POLICY;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final Alignments topStart = Alignments.topStart;

    private UiNodeDefaults() {
    }
}
