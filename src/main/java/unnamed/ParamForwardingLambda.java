/*
 * Forwards the stored fields and the given composer to dm.a, then returns bf3.a; the second
 * argument is unboxed but its value is not used.
 */
package unnamed;

// Calls dm.a with the stored arguments and the given composer.
public final class ParamForwardingLambda implements ur0 {
    public dm renderer;
    public boolean enabled;
    public h31 shape;
    public ComposeModifier modifier;
    public h63 colors;
    public lq2 typography;
    public float startValue;
    public float endValue;
    public int changed;
    public int defaults;

    @Override
    public final Object h(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // The stored changed mask goes through bq2.M with bit 1 forced on.
        this.renderer.a(this.enabled, this.shape, this.modifier, this.colors, this.typography, this.startValue, this.endValue, (ComposerFacade) composer, bq2.M(this.changed | 1), this.defaults);
        return bf3.a;
    }
}
