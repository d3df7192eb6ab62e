/*
 * Stored argument bundle replayed through g into one of three functions picked by variant: 0 calls
 * DrawOverContent.a, 1 calls k6.b, any other value calls jl1.h.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CompositionLambda implements TwoArgFunction {
    public ChainableModifier modifier;
    public boolean flag;
    public int changed;
    public short defaults;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public ThreeArgFunction content;
    public final byte variant;

    public CompositionLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // The first to sixth fields change meaning per variant, so callers must fill them with the
        // types the chosen branch casts to; p1 becomes the HostComposer argument and p2 is ignored.
        switch (this.variant) {
            case 0:
                // changed always gets its lowest bit set before hp0.R, e.g. 4 becomes 5.
                DrawOverContent.a((om3) this.first, (OneArgCallback) this.second, this.modifier, (al0) this.third, (ym0) this.fourth, (TwoArgFunction) this.fifth, (ll0) this.sixth, this.flag, (ComposableContent) this.content, (HostComposer) p1, hp0.R(this.changed | 1), this.defaults);
                return UnitInstance.a;
            case 1:
                k6.b((Function0) this.first, this.modifier, this.flag, (e13) this.second, (jo) this.third, (oo) this.fourth, (kl) this.fifth, (PullRefreshDefaults) this.sixth, this.content, (HostComposer) p1, hp0.R(this.changed | 1), this.defaults);
                return UnitInstance.a;
            default:
                jl1.h((kl1) this.first, this.modifier, this.flag, (ComposableContent) this.content, (VerticalAlignment) this.second, (uk1) this.third, (vk1) this.fourth, (PullRefreshDefaults) this.fifth, (ComposableContent) this.sixth, (HostComposer) p1, hp0.R(this.changed | 1), this.defaults);
                return UnitInstance.a;
        }
    }
}
