/*
 * Stand-in for a merged lambda class: kind 21 is LazyLayout's SubcomposeSlotReusePolicy, holding
 * the itemContentFactory and the content types it keeps for reuse (reusableContentTypes). Every item is
 * composed in the stand-in, so no slot is ever reused.
 */
package unnamed;

public final class SlotReusePolicy {
    public final byte kind;
    public LazyItemContentFactory itemContentFactory;
    public ScatterHashSet reusableContentTypes;

    public SlotReusePolicy(byte kind) {
        this.kind = kind;
    }
}
