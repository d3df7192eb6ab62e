/*
 * A two-argument callback that forwards its captured fields to one of two composable row
 * functions, chosen by the variant byte fixed at construction. The caller passes the composer
 * first and a boxed Integer second.
 */
package unnamed;

import kotlin.Function;

public final class ComposeLambda implements BinaryAction {
    public final byte variant;
    public ShapeSpec owner;
    public Function scope;
    public String tag;
    public String label;
    public byte mode;
    public boolean flag;

    public ComposeLambda(byte b) { this.variant = b; }

    @Override
    public final Object invoke(Object composition, Object remember) {
        String label = this.label;
        boolean flag = this.flag;
        // Variant 0 builds an item row and treats scope as a single-argument action. Every other
        // variant builds an action row and treats scope as a producer.
        switch (this.variant) {
            default: {
                Producer factory = (Producer) this.scope;
                ShapeSpec content = this.owner;
                String container = this.tag;
                byte parent = this.mode;
                ComposerImpl composer = (ComposerImpl) composition;
                ((Integer) remember).getClass();
                AppComposables.actionRow(label, flag, factory, content, container, composer, RuntimeHelpers.updateChangedFlags(1), parent);
                break;
            }
            case 0: {
                ObjectAction observer = (ObjectAction) this.scope;
                ShapeSpec content = this.owner;
                String container = this.tag;
                byte parent = this.mode;
                ComposerImpl composer = (ComposerImpl) composition;
                ((Integer) remember).getClass();
                // The item row folds the mode byte into its changed flags together with bit 1,
                // while the action row passes mode unchanged as its last argument.
                AppComposables.switchRow(RuntimeHelpers.updateChangedFlags(parent | 1), observer, composer, content, label, container, flag);
                break;
            }
        }
        return UnitResult.INSTANCE;
    }
}
