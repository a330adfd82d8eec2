/*
 * Emits, one per resume, each element of bitmapSource.backingSet whose metadata byte marks a used
 * slot, and writes its position into indexState.index before each emit. metadata is read as 64-bit
 * words, each holding eight one-byte slots, and an element's index is its group times eight plus
 * its slot. After every emit the scan position is saved in the saved* fields and label becomes 1.
 * That position covers the group, the slot, the remaining shifted word and the slot count. The
 * next resume therefore continues at the following slot instead of rescanning.
 */
package com.motorola.motoaccount

class LongArrayScanCoroutine(
    val bitmapSource: BitmapSource,
    val indexState: IndexState,
    completion: POBNetworkUtil2?
) : RestrictedCoroutineLambda(completion), TwoArgFunction {
    var savedSlot: Int = 0
    var savedWord: Long = 0L
    var label: Int = 0
    var scope: Any? = null
    lateinit var savedIndexState: IndexState
    lateinit var savedSource: BitmapSource
    lateinit var savedMetadata: LongArray
    var savedLastGroup: Int = 0
    var savedGroup: Int = 0
    var savedSlotCount: Int = 0

    override fun create(value: Any?, completion: POBNetworkUtil2?): POBNetworkUtil2 {
        val coroutine = LongArrayScanCoroutine(bitmapSource, indexState, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value as Collector?, continuation as POBNetworkUtil2?) as LongArrayScanCoroutine)
            .invokeSuspend(VoidResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = PostRequest.COROUTINE_SUSPENDED
        val collector: Collector
        val source: BitmapSource
        val metadata: LongArray
        val lastGroup: Int
        val targetState: IndexState
        var group = 0
        var slot = 0
        var slotCount = 0
        var word = 0L
        var found = false
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            slot = savedSlot
            slotCount = savedSlotCount
            word = savedWord
            group = savedGroup
            lastGroup = savedLastGroup
            metadata = savedMetadata
            source = savedSource
            targetState = savedIndexState
            collector = scope as Collector
            throwIfExpiredVideo.throwOnFailure(result)
            // Continue with the slots after the one emitted last
            while (true) {
                // The saved word still holds the emitted slot in its low byte, so it is shifted
                // first; after slot 2, for example, the next test sees slot 3's byte.
                word = word shr 8
                if (++slot >= slotCount) {
                    // Only a full group that is not the last moves on to the next group's word; a
                    // short final group ends the scan.
                    if (slotCount == 8 && group != lastGroup) {
                        group++
                        break
                    }
                    return VoidResult.INSTANCE
                }
                if ((0xffL and word) < 128L) {
                    found = true
                    break
                }
            }
        } else {
            throwIfExpiredVideo.throwOnFailure(result)
            collector = scope as Collector
            source = bitmapSource
            metadata = source.backingSet.metadata
            // Groups run from 0 to size minus 2. With fewer than two words, lastGroup is negative
            // and nothing is emitted.
            lastGroup = metadata.size - 2
            if (lastGroup < 0) {
                return VoidResult.INSTANCE
            }
            targetState = indexState
        }
        if (!found) {
            scan@ while (true) {
                word = metadata[group]
                // Each group packs eight one-byte slots; a byte below 0x80 marks a used slot
                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                    slot = 0
                    // slotCount is 7 in the last group and 8 elsewhere. With group 3 and lastGroup
                    // 3, (0).inv() is -1 and ushr 31 gives 1; with group 1, the difference -2
                    // inverts to 1, which gives 0.
                    slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    while (slot < slotCount) {
                        if ((0xffL and word) < 128L) {
                            break@scan
                        }
                        word = word shr 8
                        slot++
                    }
                    if (slotCount != 8) {
                        return VoidResult.INSTANCE
                    }
                }
                if (group == lastGroup) {
                    return VoidResult.INSTANCE
                }
                group++
            }
        }
        // For example, group 2 and slot 5 give index 21.
        val index = (group shl 3) + slot
        targetState.index = index
        val element = source.backingSet.elements[index]
        scope = collector
        savedIndexState = targetState
        savedSource = source
        savedMetadata = metadata
        savedLastGroup = lastGroup
        savedGroup = group
        savedWord = word
        savedSlotCount = slotCount
        savedSlot = slot
        label = 1
        collector.emit(element, this)
        // The coroutine always reports suspension after emit and continues only when resumed.
        return suspended
    }
}
