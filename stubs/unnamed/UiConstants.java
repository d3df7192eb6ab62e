/*
 * Stand-in for ComposeUiNode's setters and the Alignment companion's values under other names.
 */
package unnamed;

public final class UiConstants {
    public static final NodeSetter SET_POLICY = NodeSetter.POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
    public static final Alignments TOP_START = Alignments.topStart;
    public static final Alignments TOP_CENTER = Alignments.topCenter;
    public static final Alignments TOP_END = Alignments.topEnd;
    public static final Alignments CENTER_START = Alignments.centerStart;
    public static final Alignments CENTER = Alignments.center;
    public static final Alignments CENTER_END = Alignments.centerEnd;
    public static final Alignments BOTTOM_START = Alignments.bottomStart;
    public static final Alignments BOTTOM_CENTER = Alignments.bottomCenter;
    public static final Alignments BOTTOM_END = Alignments.bottomEnd;
    public static final Alignments TOP = Alignments.top;
    public static final Alignments CENTER_VERTICALLY = Alignments.centerVertically;
    public static final Alignments CENTER_HORIZONTALLY = Alignments.centerHorizontally;

    private UiConstants() {
    }
}
