/*
 * Walks a slot table's control words one group at a time and emits the item of every full slot to
 * the flow collector. Each control word packs eight one-byte slot states, which are read from the
 * lowest byte upward. Just before each emit, the slot's index is written into the shared cursor.
 */
package unnamed

class SlotCursorCollector(
    private val sourceTable: SlotTable,
    private val startCursor: SlotCursor,
) {
    suspend fun collect(collector: FlowCollector3) {
        with(sourceTable) {
            val controlWords = slots.metadata
            val lastSlotIndex = controlWords.size - 2
            // With fewer than two control words there is no group to scan, so nothing is emitted.
            if (lastSlotIndex < 0) return
            val cursor = startCursor
            var slotIndex = 0
            while (true) {
                var maskedData = controlWords[slotIndex]
                // the last group is scanned one slot short
                val nUnused = 8 - ((slotIndex - lastSlotIndex).inv() ushr 31)

                // skip groups whose control bytes hold no full slot
                if ((maskedData.inv() shl 7) and maskedData and -9187201950435737472 != -9187201950435737472) {
                    var i = 0
                    while (i < nUnused) {
                        val lookupResult = maskedData and 0xFFL
                        // a control byte below 0x80 marks a full slot
                        if (lookupResult < 128L) {
                            // Each group covers eight slots, so slot i of group g is item 8g+i;
                            // for example, group 2 with i = 3 gives index 19.
                            val index = (slotIndex shl 3) + i
                            cursor.position = index
                            val value = slots.items[index]
                            collector.emit(value)
                        }
                        maskedData = maskedData shr Byte.SIZE_BITS
                        i++
                    }

                    // Only the last group has seven slots to scan, so this ends the walk after it;
                    // the index check below ends the walk when that group was skipped.
                    if (nUnused != 8) return
                }

                if (slotIndex == lastSlotIndex) return
                slotIndex++
            }
        }
    }
}
