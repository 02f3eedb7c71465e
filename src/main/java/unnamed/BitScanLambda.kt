/*
 * Walks a hash table's metadata as a restricted suspend sequence. Each LongArray word packs eight
 * one-byte slot markers, and a marker below 128 marks a filled slot whose element is yielded.
 * Before each yield, the scan position (word, group, slot, group size and last group index) is
 * copied into fields, so label 1 resumes just after the yielded slot. create builds a fresh
 * instance bound to the yield scope, and invoke starts it at label 0.
 */
package unnamed

// Yields every occupied slot of the owner's table, storing the slot index in the cursor before each value.
class BitScanLambda(val owner: ValueWriterHolder, val cursor: IntHolder, completion: ContinuationHandle?) :
    RestrictedSuspendBlock(2, completion), Invokable2 {
    /**
     * These fields hold the scan locals across a suspension and are read back only in the label 1
     * branch.
     */
    var savedCursor: IntHolder? = null
    var savedOwner: ValueWriterHolder? = null
    var metadata: LongArray? = null
    var lastIndex = 0
    var group = 0
    var groupSize = 0
    var slot = 0
    var word = 0L
    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val lambda = BitScanLambda(owner, cursor, completion)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as YieldScope, p2 as ContinuationHandle) as BitScanLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var slotIndex = 0
        var size = 0
        var bits = 0L
        var groupIndex: Int
        val last: Int
        val words: LongArray
        val holder: ValueWriterHolder
        val target: IntHolder
        val yieldScope: YieldScope
        var found = false
        when (this.label) {
            0 -> {
                Coroutines.throwOnFailure(result)
                yieldScope = this.scope as YieldScope
                holder = owner
                words = holder.table.metadata
                // The final word is never scanned as a group. With four metadata words, last is 2
                // and groups 0 to 2 are visited. Fewer than two words means there are no groups,
                // so the sequence ends at once.
                last = words.size - 2
                if (last < 0) {
                    return UnitValue.INSTANCE
                }
                target = cursor
                groupIndex = 0
            }
            1 -> {
                slotIndex = this.slot
                size = this.groupSize
                bits = this.word
                groupIndex = this.group
                last = this.lastIndex
                words = this.metadata!!
                holder = this.savedOwner!!
                target = this.savedCursor!!
                yieldScope = this.scope as YieldScope
                Coroutines.throwOnFailure(result)
                // Step past the slot that was just yielded.
                while (true) {
                    bits = bits shr 8
                    if (++slotIndex >= size) {
                        // Moving to the next group is allowed only after a full eight-slot group.
                        // The final group is scanned with seven slots, so reaching its end stops
                        // the sequence.
                        if (size == 8 && groupIndex != last) {
                            groupIndex++
                            break
                        }
                        return UnitValue.INSTANCE
                    }
                    if ((bits and 0xffL) < 128L) {
                        found = true
                        break
                    }
                }
            }
            else -> {
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (!found) {
            scan@ while (true) {
                bits = words[groupIndex]
                // Groups without any occupied control byte are skipped whole.
                if (((bits.inv() shl 7) and bits and -9187201950435737472L) != -9187201950435737472L) {
                    slotIndex = 0
                    // Worked example: when groupIndex is below last, groupIndex - last is
                    // negative, its inverse is non-negative and the unsigned shift gives 0, so
                    // size is 8. When groupIndex equals last, the inverse of 0 is -1, the shift
                    // gives 1 and size is 7.
                    size = 8 - ((groupIndex - last).inv() ushr 31)
                    while (slotIndex < size) {
                        if ((bits and 0xffL) < 128L) {
                            break@scan
                        }
                        bits = bits shr 8
                        slotIndex++
                    }
                    // A final group with no hit ends the sequence.
                    if (size != 8) {
                        return UnitValue.INSTANCE
                    }
                }
                if (groupIndex == last) {
                    return UnitValue.INSTANCE
                }
                groupIndex++
            }
        }
        // Each group covers eight slots, so group 2 slot 3 gives index 19. The index is written to
        // the cursor before the element is yielded, so a consumer can read which slot the value
        // came from.
        val index = (groupIndex shl 3) + slotIndex
        target.current = index
        val element = holder.table.elements[index]
        this.scope = yieldScope
        this.savedCursor = target
        this.savedOwner = holder
        this.metadata = words
        this.lastIndex = last
        this.group = groupIndex
        this.word = bits
        this.groupSize = size
        this.slot = slotIndex
        this.label = 1
        yieldScope.yieldValue(this, element)
        return SuspendMarker.COROUTINE_SUSPENDED
    }
}
