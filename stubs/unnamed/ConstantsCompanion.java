/*
 * Stand-in for ComposeUiNode's setters under other names.
 * Constants.Companion (ComposeUiNode.Companion) is its INSTANCE.
 */
package unnamed;

public final class ConstantsCompanion {
    public static final ConstantsCompanion INSTANCE = new ConstantsCompanion();
    public static final NodeSetter setMeasurePolicy = NodeSetter.POLICY;
    public static final NodeSetter setResolvedCompositionLocals = NodeSetter.LOCALS;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;

    private ConstantsCompanion() {
    }
}
