/*
 * Owns three SubcomposeStateLambda slots, variants 0 to 2, each pointing back to this object, plus a SubcomposeState
 * state reached through requireState.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SubcomposeSlots {
    public final SlotReusePolicy subcomposeScope;
    public final SubcomposeStateLambda mainSlot;
    public final SubcomposeStateLambda secondarySlot;
    public final SubcomposeStateLambda tertiarySlot;
    public SubcomposeState state;

    public SubcomposeSlots(SlotReusePolicy subcomposeScope) {
        this.subcomposeScope = subcomposeScope;
        SubcomposeStateLambda main = new SubcomposeStateLambda((byte) 0);
        main.layoutState = this;
        // Orders the write of the back reference before the slot is published in the final field.
        VarHandle.storeStoreFence();
        this.mainSlot = main;
        SubcomposeStateLambda secondary = new SubcomposeStateLambda((byte) 1);
        secondary.layoutState = this;
        VarHandle.storeStoreFence();
        this.secondarySlot = secondary;
        SubcomposeStateLambda tertiary = new SubcomposeStateLambda((byte) 2);
        tertiary.layoutState = this;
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
