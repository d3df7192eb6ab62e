/*
 * Owns three bc3 slots, variants 0 to 2, each pointing back to this object, plus a SubcomposeState
 * state reached through requireState.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SubcomposeSlots {
    public final v61 subcomposeScope;
    public final bc3 mainSlot;
    public final bc3 secondarySlot;
    public final bc3 tertiarySlot;
    public SubcomposeState state;

    public SubcomposeSlots(v61 subcomposeScope) {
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

    public final SubcomposeState requireState() {
        SubcomposeState state = this.state;
        if (state != null) {
            return state;
        }
        // With no state attached the message goes to StateErrors.illegalState; null comes back only
        // if that call returns.
        StateErrors.illegalState("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
