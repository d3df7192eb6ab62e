/*
 * Stand-in for Compose's Animatable(initialValue: Float) factory under a letter name (visibility
 * threshold 0.01, Compose's default for floats).
 */
package unnamed;

public final class AnimatableFactory {
    private AnimatableFactory() {
    }

    public static FloatAnimatable animatable(float initialValue) {
        return new FloatAnimatable(initialValue, 0.01F);
    }

    /** The labelled clickable item of ComposableLambdaHost's case 4 (LabeledItem.item). */
    public static final LabeledItem labeledItem = new LabeledItem();
}
