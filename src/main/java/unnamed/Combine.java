/*
 * Immutable pairing of a combine mode with a list of source ids, with a mask-driven copy and
 * value-based equality and hashing.
 */
package unnamed;

import java.util.List;

public final class Combine implements CombineSource {
    public final CombineMode mode;
    public final List<String> sourceIds;

    public Combine(CombineMode combineMode, List<String> list) {
        this.mode = combineMode;
        this.sourceIds = list;
    }

    // Bits of the mask select which values are taken from the given instance.
    public static Combine copy(Combine combine, CombineMode combineMode, List<String> list, int mask) {
        // For example, mask 1 keeps combine.mode and uses the given list, mask 2 keeps the list
        // and uses the given mode, and mask 3 copies both, ignoring the arguments.
        if ((mask & 1) != 0) {
            combineMode = combine.mode;
        }
        if ((mask & 2) != 0) {
            list = combine.sourceIds;
        }
        return new Combine(combineMode, list);
    }

    @Override
    public String toString() {
        return "Combine(mode=" + this.mode + ", sourceIds=" + this.sourceIds + ")";
    }

    @Override
    public int hashCode() {
        return (this.mode.hashCode() * 31) + this.sourceIds.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Combine)) {
            return false;
        }
        Combine combine = (Combine) obj;
        // Mode is compared by reference; a null mode or list makes hashCode throw.
        return this.mode == combine.mode && ObjectUtil.areEqual(this.sourceIds, combine.sourceIds);
    }
}
