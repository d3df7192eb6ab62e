/*
 * Holds a cached value together with the states it was read from, and decides whether that value
 * can still be reused for a given reader. isValid first compares the reader's g() and h() with the
 * pair saved at the last passing check; only when they differ does it call computeHash and compare
 * the result with cachedHash. The deps reference and the saved pair are read and written under the
 * lock x63.d.
 */
package unnamed;

public final class ComputedState extends m93 {
    /**
     * Sentinel compared by identity; value holds it until a result is stored, so isValid fails
     * until then, and any stored value, null included, counts as set.
     */
    public static final Object UNSET;
    public ScatterHashSet deps;
    public int cachedHash;
    public Object value;
    public long lastVersion;
    public int lastSalt;

    public ComputedState(long v) {
        super(v);
        ScatterHashSet empty = ScatterSets.emptyScatterSet;
        this.deps = empty;
        this.value = UNSET;
    }

    @Override
    public final void a(m93 other) {
        // Throws ClassCastException for any other record type; lastVersion and lastSalt are not
        // copied, so this record keeps its own saved pair.
        ComputedState comp = (ComputedState) other;
        this.deps = comp.deps;
        this.value = comp.value;
        this.cachedHash = comp.cachedHash;
    }

    public final boolean isValid(eb0 derivedState, q63 reader) {
        Object lock = x63.d;
        boolean changed;
        synchronized (lock) {
            changed = this.lastVersion != reader.g() || this.lastSalt != reader.h();
        }

        // An unchanged pair skips computeHash entirely; a changed pair still passes when the
        // recomputed hash equals cachedHash.
        boolean valid = this.value != UNSET && (!changed || this.cachedHash == computeHash(derivedState, reader));
        // Saving the reader's pair after a passing hash check lets the next call with the same
        // reader skip the hash; a failed check leaves the old pair, so later calls recompute.
        if (valid && changed) {
            synchronized (lock) {
                this.lastVersion = reader.g();
                this.lastSalt = reader.h();
            }
        }

        return valid;
    }

    public final int computeHash(eb0 derivedState, q63 reader) {
        ScatterHashSet deps;
        synchronized (x63.d) {
            // Only the reference is taken under the lock; the walk below runs unlocked on that
            // snapshot.
            deps = this.deps;
        }

        int hash = 7;
        // With deps.e zero the method returns 7 at once and notifies no observers.
        if (deps.e != 0) {
            yv1 observers = z51.a();
            Object[] started = observers.e;
            int startedCount = observers.g;
            for (int n = 0; n < startedCount; n++) {
                ((b61) started[n]).a(derivedState);
            }

            a61 failed = a61.a;
            UnitInstance done;
            try {
                Object[] objects = deps.b;
                int[] states = deps.c;
                long[] metadata = deps.a;
                // The walk stops at metadata.length - 2, so the final metadata word is never
                // scanned as a group.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int index = 0;

                    // Walk the map's packed metadata words; a byte below 0x80 marks an occupied slot.
                    while (true) {
                        long slot = metadata[index];
                        if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group but the last scans 8 bytes and the last scans 7: with
                            // lastIndex 2, index 0 gives ~(-2) >>> 31 = 0 and bitCount 8, while
                            // index 2 gives ~0 >>> 31 = 1 and bitCount 7.
                            int bitCount = 8 - (~(index - lastIndex) >>> 31);

                            for (int i = 0; i < bitCount; ++i) {
                                if ((slot & 255L) < 128L) {
                                    // Byte i of word index maps to entry index * 8 + i; index 1, i
                                    // 3 gives entry 11.
                                    int entry = (index << 3) + i;
                                    Object object = objects[entry];
                                    int state = states[entry];
                                    k93 stateObject = (k93) object;
                                    // Only dependencies whose state is 1 feed the hash; other
                                    // entries are skipped.
                                    if (state == 1) {
                                        m93 stateRecord;
                                        if (stateObject instanceof eb0) {
                                            eb0 derived = (eb0) stateObject;
                                            // A dependency that is itself an eb0 is resolved
                                            // through derived.g for this reader, and the identity
                                            // of every object in its own deps is folded in too, so
                                            // a change one level down alters this hash.
                                            ComputedState record = derived.g((ComputedState) x63.f(derived.h, reader), reader, false, derived.f);
                                            ScatterHashSet nested = record.deps;
                                            Object[] nestedObjects = nested.b;
                                            long[] nestedMetadata = nested.a;
                                            int nestedLastIndex = nestedMetadata.length - 2;
                                            stateRecord = record;
                                            if (nestedLastIndex >= 0) {
                                                int nestedIndex = 0;

                                                while (true) {
                                                    long nestedSlot = nestedMetadata[nestedIndex];
                                                    if ((~nestedSlot << 7 & nestedSlot & 0x8080808080808080L) != -9187201950435737472L) {
                                                        int nestedBitCount = 8 - (~(nestedIndex - nestedLastIndex) >>> 31);

                                                        for (int j = 0; j < nestedBitCount; ++j) {
                                                            if ((nestedSlot & 255L) < 128L) {
                                                                hash = hash * 31 + System.identityHashCode((k93) nestedObjects[(nestedIndex << 3) + j]);
                                                            }

                                                            nestedSlot >>= 8;
                                                        }

                                                        if (nestedBitCount != 8) {
                                                            break;
                                                        }
                                                    }

                                                    if (nestedIndex == nestedLastIndex) {
                                                        break;
                                                    }

                                                    ++nestedIndex;
                                                }
                                            }
                                        } else {
                                            stateRecord = x63.f(stateObject.a(), reader);
                                        }

                                        // Each counted dependency adds record identity then record
                                        // field a: from 7 with one dependency the result is (7*31
                                        // + id)*31 + Long.hashCode(a).
                                        hash = (hash * 31 + System.identityHashCode(stateRecord)) * 31 + Long.hashCode(stateRecord.a);
                                    }
                                }

                                slot >>= 8;
                            }

                            if (bitCount != 8) {
                                break;
                            }
                        }

                        if (index == lastIndex) {
                            break;
                        }

                        ++index;
                    }
                }

                done = UnitInstance.a;
            } catch (Throwable t) {
                Object[] finished = observers.e;
                int finishedCount = observers.g;
                for (int n = 0; n < finishedCount; n++) {
                    ((b61) finished[n]).b(derivedState, failed);
                }
                throw t;
            }

            Object[] finished = observers.e;
            int finishedCount = observers.g;
            for (int n = 0; n < finishedCount; n++) {
                ((b61) finished[n]).b(derivedState, done);
            }

            return hash;
        }
        return 7;
    }

    static {
        UNSET = new Object();
    }
}
