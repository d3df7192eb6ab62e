/*
 * Supplies a lazy list with its item count, keys, content types and per-item rendering. Keys come
 * from keyIndexMap first and fall back to the scope state's own key. Equality and hashing rest
 * only on scopeState.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LazyListItemProvider implements ItemProvider {
    public IntervalList intervalList;
    public SchemeHolder scopeState;
    public KeyIndexMap keyIndexMap;

    @Override
    public final int getItemCount() {
        return this.scopeState.getScheme().count;
    }

    @Override
    public final Object getItemKey(int index) {
        Object key = this.keyIndexMap.getKey(index);
        // A null key from keyIndexMap means there is no mapping, so the scope state's key for that
        // index is used.
        return key == null ? this.scopeState.getKey(index) : key;
    }

    @Override
    public final Object getContentType(int index) {
        return this.scopeState.getContentType(index);
    }

    @Override
    public final void renderItem(int index, Object value, UiComposer composer, int changed) {
        composer.startGroup(1493551140);
        // Each argument gets a two-bit slot, using the higher bit if the composer reports a change
        // and the lower bit if not; unchanged index, value and this give 2|16|128 = 146.
        int bitfield = changed | (composer.changed(index) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        // The mask 0x93 keeps bit 0 plus the low bit of each slot. A result of 146 means nothing
        // changed and bit 0 is clear, so the composer may skip.
        boolean hasChanges = (bitfield & 0x93) != 146;
        if (composer.shouldExecute(bitfield & 1, hasChanges)) {
            PinnedItems itemScope = this.intervalList.pinnedItems;
            ItemLambda lambda = new ItemLambda((byte) 1);
            lambda.provider = this;
            lambda.index = index;
            VarHandle.storeStoreFence();
            int shift = bitfield >> 3;
            int offset = bitfield << 3;
            SharedFunctions.composeItem(value, index, itemScope, Lambdas.composable(726189336, lambda, composer), composer,
                    (shift & 0xe) | 0xc00 | (offset & 0x70) | 0x200);
        } else {
            composer.skipGroup();
        }
        // A non-null restart scope gets a lambda that renders this index and key again when the
        // scope restarts.
        RestartScope scopeUpdate = composer.endGroup();
        if (scopeUpdate != null) {
            RestartLambda updater = new RestartLambda((byte) 5);
            updater.provider = this;
            updater.index = index;
            updater.key = value;
            VarHandle.storeStoreFence();
            scopeUpdate.block = updater;
        }
    }

    @Override
    public final int getIndex(Object value) {
        return this.keyIndexMap.getIndex(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LazyListItemProvider)) return false;
        LazyListItemProvider that = (LazyListItemProvider) other;
        return StringUtils.areEqual(this.scopeState, that.scopeState);
    }

    @Override
    public final int hashCode() {
        return this.scopeState.hashCode();
    }
}
