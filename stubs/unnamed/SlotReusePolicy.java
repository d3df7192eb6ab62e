/*
 * Stand-in for a merged lambda class: kind 21 is LazyLayout's SubcomposeSlotReusePolicy, holding
 * the item content factory (f) and the content types it keeps for reuse (g). Every item is
 * composed in the stand-in, so no slot is ever reused.
 */
package unnamed;

public final class SlotReusePolicy {
    public final byte kind;
    public LazyItemContentFactory f;
    public ScatterHashSet g;

    public SlotReusePolicy(byte kind) {
        this.kind = kind;
    }
}
