/*
 * Owns three bc3 slots, variants 0 to 2, each pointing back to this object, plus a pe1 state
 * reached through requireState.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SubcomposeSlots {
    public final gc3 subcomposeScope;
    public final bc3 mainSlot;
    public final bc3 secondarySlot;
    public final bc3 tertiarySlot;
    public pe1 state;

    public SubcomposeSlots(gc3 subcomposeScope) {
        this.subcomposeScope = subcomposeScope;
        bc3 main = new bc3((byte) 0);
        main.f = this;
        // Orders the write of the back reference before the slot is published in the final field.
        VarHandle.storeStoreFence();
        this.mainSlot = main;
        bc3 secondary = new bc3((byte) 1);
        secondary.f = this;
        VarHandle.storeStoreFence();
        this.secondarySlot = secondary;
        bc3 tertiary = new bc3((byte) 2);
        tertiary.f = this;
        VarHandle.storeStoreFence();
        this.tertiarySlot = tertiary;
    }

    public final pe1 requireState() {
        pe1 state = this.state;
        if (state != null) {
            return state;
        }
        // With no state attached the message goes to pl0.i; null comes back only if that call
        // returns.
        pl0.i("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
