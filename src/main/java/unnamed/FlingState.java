/*
 * Handles one fling step for an animation handle. It reads the current packed offset from the
 * handle's value state and subtracts the previous offset held in gestureVisitor. If that pan is
 * finite, it starts an animation with the pan and the packed density value, then records the
 * current offset as the new previous one. An invalid pan is reported through ErrorReporter
 * together with the value, the previous offset and the velocity, and null is returned instead of
 * UnitResult.
 */
package unnamed;

public final class FlingState extends LambdaBase implements ObjectAction {
    public final DensityValue density;
    public final LongHolder gestureVisitor;
    public final AnimationRunner initialAnimationFactory;
    public final DebugFormatter journal;
    public final long value;

    public FlingState(DensityValue density, LongHolder gestureVisitor, AnimationRunner initialAnimationFactory,
            DebugFormatter journal, long value) {
        super(1);
        this.density = density;
        this.gestureVisitor = gestureVisitor;
        this.initialAnimationFactory = initialAnimationFactory;
        this.journal = journal;
        this.value = value;
    }

    @Override // unnamed.ObjectAction
    public final Object invoke(Object obj) {
        AnimationHandle handle = (AnimationHandle) obj;
        long j = this.density.packed;
        MutableValue valueState = handle.valueState;
        long current = ((PackedOffset) valueState.getValue()).packed;
        long h = PackedOffset.minus(current, this.gestureVisitor.value);
        // True when both packed float halves of the pan are finite
        if (((h & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L) {
            AnimationLaunchers.start(this.initialAnimationFactory, 0.0f, h, j, 5);
            // The previous offset advances only after a successful start, so a rejected pan leaves
            // it unchanged for the next call.
            this.gestureVisitor.value = ((PackedOffset) valueState.getValue()).packed;
            return UnitResult.INSTANCE;
        }
        NameValuePair[] pairs = new NameValuePair[3];
        pairs[0] = new NameValuePair("value", valueState.getValue());
        pairs[1] = new NameValuePair("previous", PackedOffset.box(this.gestureVisitor.value));
        pairs[2] = new NameValuePair("velocity", PackedVelocity.box(this.value));
        AppStateHolder appStateHolder = DebugFormatter.holder;
        String details = this.journal.format(pairs, null);
        ErrorReporter.report("Can't fling with an invalid pan = ", PackedOffset.describe(h), ". ", details);
        return null;
    }
}
