/*
 * Stores float values under object keys in parallel keys and values arrays, steered by a long[] of
 * control bytes that is scanned eight slots at a time. A key's hash is scrambled once and split
 * into a 7-bit tag, kept in a live slot's control byte, and a probe start. indexOf and put walk
 * windows of eight slots from that start, comparing tags first and keys second. put takes room
 * from findFirstEmpty and, when growthLeft runs out, either rehashes in place or calls
 * initCapacity with a larger size and reinserts. equals, hashCode and toString visit only slots
 * whose control byte is below 128.
 */
package unnamed;

import java.util.Arrays;
import java.util.NoSuchElementException;

// Open-addressing hash map from object keys to float values, with one control byte per slot.
public final class ObjectFloatMap {
    /**
     * Parallel to values: slot i keeps its key in keys[i] and its float in values[i]. Both arrays
     * have bucketMask entries.
     */
    public Object[] keys;
    /**
     * Counts how many more inserts may fill a 128-state slot before put must rehash or grow.
     * Reusing a 254 slot does not use any of it.
     */
    public int growthLeft;
    /**
     * Serves as the slot count, the array length, and the AND mask that wraps probe positions.
     * initCapacity sets it to 0 or to at least 7.
     */
    public int bucketMask;

    /**
     * Holds eight control bytes per long, lowest byte first. A byte below 128 is a live slot's
     * tag, 128 is a free slot, 254 is a slot that findFirstEmpty may hand out again, and 255 is
     * the end marker at position bucketMask. The final word repeats group 0 so that eight-byte
     * reads near the end wrap around.
     */
    public long[] control;
    public float[] values;
    /**
     * Number of live entries; equals compares it first, and toString uses it to decide where
     * separators go.
     */
    public int size;

    /**
     * Starts from the shared empty arrays and rejects a negative capacity. It then lets
     * HashTableSizes turn the requested entry count into a slot count before allocating.
     */
    public ObjectFloatMap(int initialCapacity) {
        control = HashTableSizes.EMPTY_GROUP;
        keys = ArrayDefaults.EMPTY_OBJECT_ARRAY;
        values = FloatArrayDefaults.EMPTY;
        if (initialCapacity < 0) {
            IllegalStateHandler.fail("Capacity must be a positive value.");
            throw null;
        }
        initCapacity(HashTableSizes.capacityForSize(initialCapacity));
    }

    /**
     * Returns the first slot, from the probe start onward and wrapping by mask, whose control byte
     * is 128 or 254. It never returns a live slot or the 255 end marker, and it moves between
     * windows the same way indexOf does.
     */
    public final int findFirstEmpty(int hash) {
        int mask = bucketMask;
        int probeOffset = hash & mask;
        int probeStep = 0;
        while (true) {
            long[] groups = control;
            int groupIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            // Reads eight control bytes starting at probeOffset even when they straddle two longs:
            // the low bytes come from this word shifted right, the rest from the next word shifted
            // left. When shift is 0, ((-shift) >> 63) is 0 and drops the second term. Java would
            // treat a shift by 64 as a shift by 0 and OR in the whole next word.
            long group = (groups[groupIndex] >>> shift) | ((groups[groupIndex + 1] << (64 - shift)) & ((-shift) >> 63));
            // Keeps only bytes whose top bit is set and whose lowest bit is clear. That matches
            // the 128 and 254 states, but not 255 or a tag below 128.
            long availableBits = group & ((~group) << 7) & (-9187201950435737472L);
            if (availableBits != 0) {
                // Trailing zeros divided by 8 give the byte position of the first match, which is
                // added to the window start. For example, probeOffset 13 with a match in byte 2
                // gives slot 15 & mask.
                return ((Long.numberOfTrailingZeros(availableBits) >> 3) + probeOffset) & mask;
            }
            // The step grows by one group each round, so windows start at h, h+8, h+24, h+48 and
            // so on, each taken & mask.
            probeStep += 8;
            probeOffset = (probeOffset + probeStep) & mask;
        }
    }

    /**
     * Returns the slot holding a key equal to obj by StringUtils.areEqual, or -1 if there is none.
     * A null obj hashes as 0, so it is searched like any other key.
     */
    public final int indexOf(Object obj) {
        int hashCode;
        if (obj != null) {
            hashCode = obj.hashCode();
        } else {
            hashCode = 0;
        }
        // Multiplies by a fixed constant and XORs the low half into the high half. The low 7 bits
        // become the tag kept in control bytes, and the remaining 25 bits choose where probing
        // starts.
        int scrambled = (hashCode * -862048943);
        int spread = (scrambled << 16) ^ scrambled;
        int tag = (byte) (spread & 127);
        int probeOffset = spread >>> 7;
        int mask = bucketMask;
        int probeStep = 0;
        while (true) {
            int start = probeOffset & mask;
            long[] groups = control;
            int groupIndex = start >> 3;
            int shift = (start & 7) << 3;
            long group = (groups[groupIndex] >>> shift) | ((groups[groupIndex + 1] << (64 - shift)) & ((-shift) >> 63));
            // Copies the tag into every byte and XORs it with the window so matching bytes become
            // zero, then the zero-byte test flags them. The test can also flag a byte just above a
            // true match; that is harmless because every candidate is checked against keys before
            // it is returned.
            long tagBits = tag * 72340172838076673L;
            long matches = ((group ^ tagBits) - 72340172838076673L) & (~(group ^ tagBits)) & (-9187201950435737472L);
            while (true) {
                if (matches == 0) {
                    break;
                }
                int index = ((Long.numberOfTrailingZeros(matches) >> 3) + start) & mask;
                if (StringUtils.areEqual(keys[index], obj)) {
                    return index;
                }
                // Clears the lowest flagged byte so the next candidate in the same window is
                // tried.
                matches &= matches - 1;
            }
            // Stops only when the window holds a 128-state slot. The test keeps bytes with the top
            // bit set and bit 1 clear, which excludes 254, so a 254 slot never ends a search for a
            // key placed beyond it.
            if ((group & ((~group) << 6) & (-9187201950435737472L)) != 0) {
                return -1;
            }
            probeStep += 8;
            // Not masked here; the next round masks it when computing start.
            probeOffset = start + probeStep;
        }
    }

    /**
     * Throws NoSuchElementException instead of returning a default, so callers must know the key
     * is present or check indexOf first.
     */
    public final float get(Object obj) {
        int indexOf = indexOf(obj);
        if (indexOf >= 0) {
            return values[indexOf];
        }
        throw new NoSuchElementException("There is no key " + obj + " in the map");
    }

    /**
     * Allocates fresh control, keys and values arrays for the given capacity and recomputes
     * growthLeft from size. It does not move existing entries, so the grow branch of put keeps the
     * old arrays and reinserts from them afterwards.
     */
    public final void initCapacity(int capacity) {
        long[] groups;
        int mask;
        if (capacity > 0) {
            mask = Math.max(7, HashTableSizes.normalizeCapacity(capacity));
        } else {
            mask = 0;
        }
        this.bucketMask = mask;
        if (mask == 0) {
            groups = HashTableSizes.EMPTY_GROUP;
        } else {
            // One long per eight slots, plus room for the end marker and the copy of group 0. Mask
            // 7 gives 2 longs, and mask 15 gives 3.
            int groupCount = ((mask + 15) & (-8)) >> 3;
            groups = new long[groupCount];
            Arrays.fill(groups, 0, groupCount, -9187201950435737472L);
        }
        this.control = groups;
        int sentinelGroup = mask >> 3;
        long word = groups[sentinelGroup];
        // Puts 255 in the byte at position mask, just past the last slot; with mask 15 that is the
        // top byte of word 1.
        long sentinel = 255L << ((mask & 7) << 3);
        groups[sentinelGroup] = ((~sentinel) & word) | sentinel;
        // Subtracting size lets the same formula serve a table that already holds entries.
        this.growthLeft = HashTableSizes.maxSizeForCapacity(this.bucketMask) - this.size;
        this.keys = new Object[mask];
        this.values = new float[mask];
    }

    /**
     * Inserts or overwrites the value for key. It first scans the probe windows for an equal key
     * and, if one is found, stores into that slot. Otherwise it claims the slot from
     * findFirstEmpty, rehashing or growing first when growthLeft is 0 and that slot is in the 128
     * state. key is dereferenced for its hash, so unlike indexOf it must not be null.
     */
    public final void put(MapKey key, float value) {
        int scrambled = (key.hashCode() * -862048943);
        int spread = (scrambled << 16) ^ scrambled;
        int hash1 = spread >>> 7;
        int tag = spread & 127;
        int mask = bucketMask;
        int probeOffset = hash1 & mask;
        int probeStep = 0;
        while (true) {
            long[] groups = control;
            int groupIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long group = (groups[groupIndex] >>> shift) | ((groups[groupIndex + 1] << (64 - shift)) & ((-shift) >> 63));
            long tagLong = tag;
            long tagBits = group ^ tagLong * 72340172838076673L;
            long matches = (tagBits - 72340172838076673L) & (~tagBits) & (-9187201950435737472L);
            while (true) {
                int index;
                if (matches != 0) {
                    index = ((Long.numberOfTrailingZeros(matches) >> 3) + probeOffset) & mask;
                    // A tag matched but the key differs: drop this candidate and try the next
                    // flagged byte.
                    if (!StringUtils.areEqual(keys[index], key)) {
                        matches &= matches - 1;
                        continue;
                    }
                } else {
                    // A window with no 128-state slot means the key could lie further along, so
                    // probing moves on to the next window.
                    if ((group & ((~group) << 6) & (-9187201950435737472L)) == 0) {
                        probeStep += 8;
                        probeOffset = (probeOffset + probeStep) & mask;
                        break;
                    }
                    // The key is absent. findFirstEmpty, starting from the same probe start,
                    // returns the earliest usable slot, which may lie in an earlier window than
                    // the one that ended the search.
                    int slot = findFirstEmpty(hash1);
                    // A 254 slot may be reused even with no growth left, because taking it does
                    // not reduce the number of 128 slots.
                    if (this.growthLeft == 0 && ((control[slot >> 3] >> ((slot & 7) << 3)) & 255L) != 254L) {
                        int currentMask = this.bucketMask;
                        // Rehashes in place when there are more than 8 slots and size*32 <=
                        // mask*25. With mask 15, size 11 gives 352 <= 375 and rehashes, while size
                        // 12 gives 384 > 375 and grows.
                        if (currentMask > 8 && Long.compareUnsigned((long) this.size << 5, currentMask * 25L) <= 0) {
                            // few live entries: clear deleted markers and rehash in place
                            long[] rehashGroups = control;
                            int capacity = bucketMask;
                            Object[] rehashKeys = keys;
                            float[] rehashValues = values;
                            int groupCount = (capacity + 7) >> 3;
                            for (int cleanupGroup = 0; cleanupGroup < groupCount; cleanupGroup++) {
                                long fullBits = rehashGroups[cleanupGroup] & (-9187201950435737472L);
                                // Turns every live slot into 254 and every other slot, the end
                                // marker included, into 128. This marks all entries as waiting to
                                // be placed.
                                rehashGroups[cleanupGroup] = ((~fullBits) + (fullBits >>> 7)) & 0xfefefefefefefefeL;
                            }
                            int lastIndex = ArrayExtensions.lastIndex(rehashGroups);
                            int beforeLast = lastIndex - 1;
                            // Puts the 255 end marker back at the top of the word before the copy,
                            // then refreshes the copy from group 0.
                            rehashGroups[beforeLast] = (rehashGroups[beforeLast] & 0xffffffffffffffL) | 0xff00000000000000L;
                            rehashGroups[lastIndex] = rehashGroups[0];
                            int slotIndex = 0;
                            while (slotIndex != capacity) {
                                int slotGroup = slotIndex >> 3;
                                long slotWord = rehashGroups[slotGroup];
                                int slotShift = (slotIndex & 7) << 3;
                                long slotState = (slotWord >> slotShift) & 0xffL;
                                // Only entries still marked 254 are placed; entries already
                                // settled in this pass hold a tag below 128.
                                if (slotState != 128L && slotState == 254L) {
                                    Object movedKey = rehashKeys[slotIndex];
                                    int movedHash = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                                    int movedSpread = (movedHash << 16) ^ movedHash;
                                    int movedHash1 = movedSpread >>> 7;
                                    int target = findFirstEmpty(movedHash1);
                                    int probeStart = movedHash1 & capacity;
                                    // If the chosen free slot and the current slot fall in the
                                    // same group of eight, counted from the key's probe start, the
                                    // entry stays put and only regains its tag. For example, probe
                                    // start 4, slot 6 and target 9 give 2/8 = 5/8 = 0.
                                    if (((target - probeStart) & capacity) / 8 == ((slotIndex - probeStart) & capacity) / 8) {
                                        rehashGroups[slotGroup] = (rehashGroups[slotGroup] & ~(255L << slotShift))
                                                | ((long) (movedSpread & 0x7f) << slotShift);
                                        rehashGroups[rehashGroups.length - 1] = (rehashGroups[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                    } else {
                                        int targetGroup = target >> 3;
                                        long targetWord = rehashGroups[targetGroup];
                                        int targetShift = (target & 7) << 3;
                                        // The target is free: move the entry there and mark the
                                        // old slot 128.
                                        if (((targetWord >> targetShift) & 0xffL) == 128L) {
                                            rehashGroups[targetGroup] = (targetWord & ~(255L << targetShift))
                                                    | ((long) (movedSpread & 0x7f) << targetShift);
                                            rehashGroups[slotGroup] = (rehashGroups[slotGroup] & ~(255L << slotShift)) | (128L << slotShift);
                                            rehashKeys[target] = rehashKeys[slotIndex];
                                            rehashKeys[slotIndex] = null;
                                            rehashValues[target] = rehashValues[slotIndex];
                                            rehashValues[slotIndex] = 0.0F;
                                        } else {
                                            // The target holds another entry still waiting to be
                                            // placed. The two are swapped so this entry lands at
                                            // target, and the displaced entry is handled when this
                                            // slot is revisited.
                                            rehashGroups[targetGroup] = (targetWord & ~(255L << targetShift))
                                                    | ((long) (movedSpread & 0x7f) << targetShift);
                                            Object swappedKey = rehashKeys[target];
                                            rehashKeys[target] = rehashKeys[slotIndex];
                                            rehashKeys[slotIndex] = swappedKey;
                                            float swappedValue = rehashValues[target];
                                            rehashValues[target] = rehashValues[slotIndex];
                                            rehashValues[slotIndex] = swappedValue;
                                            // the swapped-in entry is placed on the next pass over this slot
                                            slotIndex--;
                                        }
                                        // Keeps the last word equal to group 0, with its top byte
                                        // forced to 128, after each change to the control bytes.
                                        rehashGroups[rehashGroups.length - 1] = (rehashGroups[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                    }
                                }
                                slotIndex++;
                            }
                            // size is unchanged, but clearing the 254 markers restores the growth
                            // budget.
                            this.growthLeft = HashTableSizes.maxSizeForCapacity(this.bucketMask) - this.size;
                        } else {
                            // grow the table and reinsert every live entry
                            int newCapacity = HashTableSizes.nextCapacity(this.bucketMask);
                            long[] oldGroups = control;
                            Object[] oldKeys = keys;
                            float[] oldValues = values;
                            int oldCapacity = bucketMask;
                            // initCapacity replaces the arrays, so the old ones are held in locals
                            // to copy from.
                            initCapacity(newCapacity);
                            long[] newGroups = control;
                            Object[] newKeys = keys;
                            float[] newValues = values;
                            int newMask = bucketMask;
                            for (int oldIndex = 0; oldIndex < oldCapacity; oldIndex++) {
                                // Only live slots, whose control byte is below 128, are
                                // reinserted.
                                if (((oldGroups[oldIndex >> 3] >> ((oldIndex & 7) << 3)) & 255L) < 128L) {
                                    Object oldKey = oldKeys[oldIndex];
                                    int oldHash = (oldKey != null ? oldKey.hashCode() : 0) * -862048943;
                                    int oldSpread = (oldHash << 16) ^ oldHash;
                                    int newSlot = findFirstEmpty(oldSpread >>> 7);
                                    int newGroup = newSlot >> 3;
                                    int newShift = (newSlot & 7) << 3;
                                    // Writes the tag into the slot's word and into word (((slot -
                                    // 7) & mask) + (mask & 7)) >> 3. For slots 0 to 6 that is the
                                    // copy word: with mask 15, slot 3 gives 19 >> 3 = 2. For later
                                    // slots it is the same word again.
                                    newGroups[(((newSlot - 7) & newMask) + (newMask & 7)) >> 3] = newGroups[newGroup] =
                                            ((~(255L << newShift)) & newGroups[newGroup]) | (((long) (oldSpread & 127)) << newShift);
                                    newKeys[newSlot] = oldKey;
                                    newValues[newSlot] = oldValues[oldIndex];
                                }
                            }
                        }
                        // The arrays may have changed, so the free slot is looked up again for the
                        // new layout.
                        slot = findFirstEmpty(hash1);
                    }
                    this.size += 1;
                    int previousGrowth = this.growthLeft;
                    long[] targetGroups = control;
                    int slotGroupIndex = slot >> 3;
                    long word = targetGroups[slotGroupIndex];
                    int wordShift = (slot & 7) << 3;
                    // growthLeft drops only when a 128 slot is taken; taking a 254 slot leaves it
                    // unchanged.
                    this.growthLeft = previousGrowth - (((word >> wordShift) & 255L) == 128L ? 1 : 0);
                    int writeMask = this.bucketMask;
                    // Uses the same two-word write as the grow loop, so a slot in group 0 is also
                    // updated in the copy word.
                    targetGroups[(((slot - 7) & writeMask) + (writeMask & 7)) >> 3] = targetGroups[slotGroupIndex] =
                            ((~(255L << wordShift)) & word) | (tagLong << wordShift);
                    index = ~slot;
                }
                if (index < 0) {
                    index = ~index;
                }
                // Both paths end here. For a key that was found, the stored key reference is
                // replaced by the argument along with the new value.
                this.keys[index] = key;
                this.values[index] = value;
                return;
            }
        }
    }

    /**
     * Two maps are equal when their sizes match and every live entry of this map is found in other
     * with the same float value. Equal sizes make this one-way check cover both maps.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObjectFloatMap)) {
            return false;
        }
        ObjectFloatMap other = (ObjectFloatMap) obj;
        if (other.size != this.size) {
            return false;
        }
        Object[] keyArray = keys;
        float[] valueArray = values;
        long[] groups = control;
        int lastGroup = groups.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = groups[groupIndex];
                // Skips a group whose bytes are all in the 128 or 254 state, since it holds no
                // live entry.
                if ((((~group) << 7) & group & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    // Visits 8 slots for every group except lastGroup, the word before the copy,
                    // which gets 7 so the end marker is not read. For example, mask 15 gives
                    // lastGroup 1 and visits slots 8 to 14.
                    int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((group & 255) < 128) {
                            Object key = keyArray[(groupIndex << 3) + slot];
                            float value = valueArray[(groupIndex << 3) + slot];
                            int indexOf = other.indexOf(key);
                            if ((indexOf < 0) || value != other.values[indexOf]) {
                                return false;
                            }
                        }
                        group >>= 8;
                    }
                    // Only the last group has 7 slots, so finishing it ends the scan.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastGroup) {
                    return true;
                }
                groupIndex++;
            }
        }
        return true;
    }

    /**
     * Sums key hash XOR Float.hashCode(value) over live entries, with a null key counting as 0.
     * The sum does not depend on slot order, so equal maps filled in different orders hash alike.
     */
    @Override
    public final int hashCode() {
        Object[] keyArray = keys;
        float[] valueArray = values;
        long[] groups = control;
        int lastGroup = groups.length - 2;
        int hash = 0;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = groups[groupIndex];
                if ((((~group) << 7) & group & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & group) < 128) {
                            Object key = keyArray[(groupIndex << 3) + slot];
                            float value = valueArray[(groupIndex << 3) + slot];
                            hash += (key != null ? key.hashCode() : 0) ^ Float.hashCode(value);
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (groupIndex == lastGroup) {
                    return hash;
                }
                groupIndex++;
            }
        }
        return 0;
    }

    /**
     * Lists live entries in slot order as {k=v, ...}. A key that is this map prints as (this) to
     * avoid endless recursion, and the count written so far decides whether a comma follows.
     */
    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        Object[] keyArray = keys;
        float[] valueArray = values;
        long[] groups = control;
        int lastGroup = groups.length - 2;
        int written = 0;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = groups[groupIndex];
                if ((((~group) << 7) & group & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    int slot = 0;
                    while (slot < slotCount) {
                        if ((group & 255) < 128) {
                            Object key = keyArray[(groupIndex << 3) + slot];
                            float value = valueArray[(groupIndex << 3) + slot];
                            if (key == this) {
                                key = "(this)";
                            }
                            sb.append(key);
                            sb.append("=");
                            sb.append(value);
                            written++;
                            if (written < size) {
                                sb.append(", ");
                            }
                        }
                        group >>= 8;
                        slot++;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
