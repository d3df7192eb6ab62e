/*
 * Stand-in for two helpers under a letter name: motionSpec, Material3's motion scheme token lookup
 * (MotionSchemeKeyTokens.value(): the spec of the standard motion scheme for the token's ordinal,
 * tokens in the order DefaultEffects, DefaultSpatial, FastEffects, FastSpatial, SlowEffects,
 * SlowSpatial), and kotlin's Result.throwOnFailure.
 */
package unnamed;

public final class pq0 {
    private static final FiniteAnimSpec[] STANDARD = {
        new SpringAnimSpec(1.0F, 1600.0F, null),
        new SpringAnimSpec(0.9F, 700.0F, null),
        new SpringAnimSpec(1.0F, 3800.0F, null),
        new SpringAnimSpec(0.9F, 1400.0F, null),
        new SpringAnimSpec(1.0F, 800.0F, null),
        new SpringAnimSpec(0.9F, 300.0F, null),
    };

    private pq0() {
    }

    public static FiniteAnimSpec motionSpec(int token, ComposerImpl composer) {
        return STANDARD[token];
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
