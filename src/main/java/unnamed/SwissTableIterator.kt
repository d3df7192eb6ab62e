/*
 * Yields the occupied slots of a hash table to a collector one at a time and suspends after each
 * emit. Each Long in metadata packs eight one-byte control codes. A code below 128, with its high
 * bit clear, marks an occupied slot, and that slot's index is the group times eight plus the byte
 * position. The first run (state 0) picks the source array and metadata for kind and scans
 * forward. A resume (state 1) restores the saved cursor and goes on from the next byte.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Sequence body that walks the occupied slots of a hash table group by group.
 * [kind] selects what is yielded: 0 map entries, 1 map keys, 2 set elements, 3 map values.
 */
class SwissTableIterator(
    @JvmField val table: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambdaBase(2, completion), IndexPredicate {
    /**
     * These fields form the cursor saved across suspensions. They hold the metadata words, the
     * last group to scan, the current group, its slot count, the current slot, and the control
     * word shifted so its low byte belongs to the current slot.
     */
    @JvmField var metadata: LongArray? = null
    @JvmField var lastGroup = 0
    @JvmField var group = 0
    @JvmField var bitCount = 0
    @JvmField var slot = 0
    @JvmField var word = 0L
    @JvmField var state = 0
    @JvmField var receiver: Any? = null
    @JvmField var source: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val collector = p1 as ChunkCollector2
        val completion = p2 as Continuation<Any?>
        return (create(completion, collector) as SwissTableIterator).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // The table is cast to the view type that kind expects, so a mismatched table fails here
        // with a ClassCastException.
        val copy = when (kind) {
            0 -> SwissTableIterator(table as MapView, completion, 0)
            1 -> SwissTableIterator(table as MapView, completion, 1)
            2 -> SwissTableIterator(table as SetView, completion, 2)
            else -> SwissTableIterator(table as MapValues, completion, 3)
        }
        copy.receiver = value
        return copy
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val table = table
        var slot = 0
        var bitCount = 0
        var word = 0L
        var group = 0
        val lastGroup: Int
        val metadata: LongArray
        val source: Any?
        val collector: ChunkCollector2
        var scanGroups = true
        when (this.state) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                collector = receiver as ChunkCollector2
                when (kind) {
                    0 -> {
                        val view = table as MapView
                        source = view
                        metadata = view.map.metadata
                    }
                    1 -> {
                        val map = (table as MapView).map
                        source = map.keys
                        metadata = map.metadata
                    }
                    2 -> {
                        val set = (table as SetView).set
                        source = set.elements
                        metadata = set.metadata
                    }
                    else -> {
                        val map = (table as MapValues).map as HashTableMap
                        source = map.values
                        metadata = map.metadata
                    }
                }
                // Only words 0 through size - 2 are scanned. A metadata array with fewer than two
                // words yields nothing.
                lastGroup = metadata.size - 2
                if (lastGroup < 0) {
                    return Unit
                }
            }
            1 -> {
                slot = this.slot
                bitCount = this.bitCount
                word = this.word
                group = this.group
                lastGroup = this.lastGroup
                metadata = this.metadata!!
                source = this.source
                collector = receiver as ChunkCollector2
                ResultUtils.throwOnFailure(result)
                // Continue with the slot after the one yielded last.
                while (true) {
                    // Shifting by 8 brings the next slot's control byte into the low position.
                    word = word shr 8
                    if (++slot >= bitCount) {
                        // At the end of a group, the scan moves on only if that group was full and
                        // not the last one; otherwise the sequence ends.
                        if (bitCount == 8 && group != lastGroup) {
                            group++
                            break
                        }
                        return Unit
                    }
                    if ((word and 0xffL) < 128L) {
                        // Finding another occupied slot in the same group skips the group scan
                        // below.
                        scanGroups = false
                        break
                    }
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (scanGroups) {
            scan@ while (true) {
                word = metadata[group]
                // Groups whose control bytes are all empty or deleted are skipped.
                if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Only the last group scans seven slots. With group equal to lastGroup,
                    // (0).inv() ushr 31 is 1 and bitCount is 7, while any earlier group gives 0
                    // and 8.
                    bitCount = 8 - ((group - lastGroup).inv() ushr 31)
                    slot = 0
                    while (slot < bitCount) {
                        if ((word and 0xffL) < 128L) {
                            break@scan
                        }
                        word = word shr 8
                        slot++
                    }
                    // Getting here with seven slots means the last group held no occupied slot.
                    if (bitCount != 8) {
                        return Unit
                    }
                }
                if (group == lastGroup) {
                    return Unit
                }
                group++
            }
        }
        // Group 2, slot 5 gives index 21.
        val index = (group shl 3) + slot
        // For kind 0, a new TableEntry pairs the key and value at the same index. The other kinds
        // read the chosen source array directly.
        val item: Any? = if (kind == 0) {
            val map = (source as MapView).map
            val entry = TableEntry()
            entry.key = map.keys[index]
            entry.value = map.values[index]
            entry
        } else {
            (source as Array<Any?>)[index]
        }
        // The cursor is stored before emit, so a resume in state 1 continues from this exact slot.
        this.receiver = collector
        this.source = source
        this.metadata = metadata
        this.lastGroup = lastGroup
        this.group = group
        this.word = word
        this.bitCount = bitCount
        this.slot = slot
        this.state = 1
        collector.emit(item, this)
        return COROUTINE_SUSPENDED
    }
}
