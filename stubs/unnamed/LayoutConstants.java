/*
 * Stand-in for a merged holder of ComposeUiNode's setters (B modifier, C locals, D measure policy,
 * E key hash) and the Alignment companion's values (f TopStart, g TopCenter, j Center,
 * p CenterVertically, r Start).
 */
package unnamed;

public final class LayoutConstants {
    public static final NodeSetter B = NodeSetter.MODIFIER;
    public static final NodeSetter C = NodeSetter.LOCALS;
    public static final NodeSetter D = NodeSetter.POLICY;
    public static final NodeSetter E = NodeSetter.KEY_HASH;
    public static final Alignments f = Alignments.topStart;
    public static final Alignments g = Alignments.topCenter;
    public static final Alignments j = Alignments.center;
    public static final Alignments p = Alignments.centerVertically;
    public static final Alignments r = Alignments.start;

    private LayoutConstants() {
    }
}
