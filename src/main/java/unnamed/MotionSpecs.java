/*
 * Builds enter and exit transitions from single animation specs and holds shared spring presets.
 * In each factory, bit 1 of the mask replaces the first argument with a default spring. Where
 * handled, bit 2 replaces the second argument with a default. The chosen spec fills one slot of a
 * TransitionData, which is wrapped in an EnterAnimation or an ExitAnimation.
 */
package unnamed;

/**
 * specifies animation
 */
public abstract class MotionSpecs {

    public static final SpecLambda spec5 = new SpecLambda((byte) 5);
    public static final SpecLambda spec6 = new SpecLambda((byte) 6);

    public static final Converter combinedSpec = Converters.of(new SpecLambda((byte) 7), new SpecLambda((byte) 1));

    /**
     * springDefault and springDefaultOffset are built with identical arguments but are separate
     * instances.
     */
    public static final Spring springDefault = Factories.spring(0.0F, 400.0F, null, 5);

    public static final Spring springSnapping = Factories.spring(0.0F, 400.0F, 0.002F, 1);

    public static final Spring springDefaultOffset = Factories.spring(0.0F, 400.0F, null, 5);

    public static final Spring springSizeOffset = Factories.spring(0.0F, 400.0F, PackedIntOffset.box(4294967297L), 1);

    public static final Spring springOffsetLimit = Factories.spring(0.0F, 400.0F, PackedIntSize.box(4294967297L), 1);


    public static EnterAnimation createSnapAnimation(
            FiniteAnimation spring,
            Alignment easing,
            int mask
    ) {

        // A new spring is built on each call rather than reusing springOffsetLimit, which has the
        // same arguments.
        if ((mask & 1) != 0)
            spring =  Factories.spring(0.0F, 400.0F, PackedIntSize.box(4294967297L), 1);

        if ((mask & 2) != 0)
            easing = Alignments.defaultAlignment;

        SpecLambda spec = new SpecLambda((byte) 3);

        AxisAlignment easingIn;

        // The alignment is matched with equals. alternateAlignment gives alternateAxis,
        // defaultAlignment gives defaultAxis, and any other alignment falls back to otherAxis.
        if (easing.equals(Alignments.alternateAlignment))
            easingIn = Alignments.alternateAxis;
        else if (easing.equals(Alignments.defaultAlignment))
            easingIn = Alignments.defaultAxis;
        else
           easingIn = Alignments.otherAxis;

        SizeTransform frames = new SizeTransform((byte)26);
        frames.inner = spec;

        // Only the third slot carries a spec here. The final argument changes between factories
        // along with the filled slot, so edit the two together.
        TransitionData specHolder = new TransitionData(
                null,
                null,
                new ChangeSize(easingIn, frames, spring),
                null,
                null,
                null,
                123);
        return new EnterAnimation(specHolder);
    }

    public static EnterAnimation createPaddingModifier(FiniteAnimation spring, float padding, int mask) {

        if ((mask & 1) != 0)
            spring =  Factories.spring(0.0F, 400.0F, null, 5);

        // With bit 2 set, the FadeSpec receives 0.0 as its first value in place of the given
        // padding.
        if ((mask & 2) != 0) {
            padding = 0.0F;
        }
        var specHolder = new TransitionData(
                new FadeSpec(padding, spring),
                null,
                null,
                null,
                null,
                null,
                126
        );
        return new EnterAnimation(specHolder);
    }

    /**
     * Built exactly as createPaddingModifier, differing only in returning an ExitAnimation.
     */
    public static ExitAnimation createPaddingModifierLayout(FiniteAnimation spring, float padding, int mask) {

        if ((mask & 1) != 0)
            spring =  Factories.spring(0.0F, 400.0F, null, 5);

        if ((mask & 2) != 0) {
            padding = 0.0F;
        }
        var pkdHolder = new TransitionData(
                new FadeSpec(padding, spring),
                null,
                null,
                null,
                null,
                null,
                126
        );
        return new ExitAnimation(pkdHolder);
    }

    public static EnterAnimation createOffsetModifier(FloatAnimation spring, float stiffness, int mask) {

        FiniteAnimation animation = spring;
        // Bit 1 here selects the shared springSnapping instance. No bit 2 is handled, so stiffness
        // is always used as given.
        if ((mask & 1) != 0)
            animation =  springSnapping;

        // The scale is centred on the middle of the content, at origin 0.5, 0.5.
        long aout = Origins.pack(0.5F, 0.5F);

        var specHolder = new TransitionData(
                null,
                null,
                null,
                new ScaleSpec(stiffness, aout, animation),
                null,
                null,
                119
        );
        return new EnterAnimation(specHolder);
    }

    public static ExitAnimation createSnapAnimationForward(
            FiniteAnimation spring,
            Alignment easing,
            int mask
    ) {

        if ((mask & 1) != 0)
            spring =  Factories.spring(0.0F, 400.0F, PackedIntSize.box(4294967297L), 1);

        // As in createSnapAnimation, an unset alignment bit keeps the caller's easing, which must
        // then be non-null for the equals calls below.
        if ((mask & 2) != 0)
            easing =  Alignments.defaultAlignment;

        SpecLambda spec = new SpecLambda((byte) 2);

        AxisAlignment easingIn;

        if (easing.equals(Alignments.alternateAlignment))
            easingIn = Alignments.alternateAxis;
        else if (easing.equals(Alignments.defaultAlignment))
            easingIn = Alignments.defaultAxis;
        else
            easingIn = Alignments.otherAxis;

        // The exit variant pairs SizeTransform 25 with SpecLambda 2, where the enter variant uses
        // 26 and 3.
        SizeTransform frames = new SizeTransform((byte) 25);
        frames.inner = spec;

        TransitionData specHolder = new TransitionData(
                null,
                null,
                new ChangeSize(easingIn, frames, spring),
                null,
                null,
                null,
                123
        );
        return new ExitAnimation(specHolder);
    }
}
