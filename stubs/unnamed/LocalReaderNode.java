/*
 * Stand-in for foundation's overscroll-aware node (a CompositionLocalConsumerModifierNode): the
 * layout node it sits on, the overscroll factory it last read and the effect made from it.
 */
package unnamed;

public final class LocalReaderNode {
    public TreeNode host;
    public EffectFactory factory;
    public Effect effect;
}
