/*
 * Stand-in for ComposeUiNode's setters (SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier): (node, value) functions the composer applies to the layout
 * node being set up. The four instances below are all there are; the holders LayoutConstants, UiConstants,
 * UiNodeDefaults, ConstantsCompanion and RequestType give them other names.
 */
package unnamed;

import java.util.Map;

public final class NodeSetter implements NodePropertySetter, PickerNodeSetter {
    public static final NodeSetter POLICY = new NodeSetter((byte) 0);
    public static final NodeSetter LOCALS = new NodeSetter((byte) 1);
    public static final NodeSetter KEY_HASH = new NodeSetter((byte) 2);
    public static final NodeSetter MODIFIER = new NodeSetter((byte) 3);

    public final byte kind;

    private NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        TreeNode target = (TreeNode) node;
        switch (kind) {
            case 0:
                target.setMeasurePolicy((MeasurePolicy) value);
                break;
            case 1:
                target.locals = (Map<?, ?>) value;
                break;
            case 2:
                target.compositeKeyHash = (Integer) value;
                break;
            default:
                target.setModifier((Modifier) value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
