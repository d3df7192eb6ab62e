/*
 * Emits a Spacer sized width by height on Modifier.Companion when the composer's skip check says
 * to run, and otherwise skips to the group end. Both fields must be set before invoke.
 */
package unnamed;

public final class SizedBoxLambda implements IndexPredicate {

    public float width;
    public float height;

    @Override
    public final Object invoke(Object composer, Object changed) {
        float width = this.width;
        float height = this.height;
        int changed2 = (Integer) changed;
        ComposerImpl composer2 = (ComposerImpl) composer;
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
            Modifier spacerModifier = SizeKt.size(Modifier.Companion, width, height);
            LayoutKt.Spacer(spacerModifier, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
