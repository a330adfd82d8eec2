package com.motorola.motoaccount

class ByteRunEmitter(private val owner: Decoder) {
    suspend fun emit(collector: Collector) {
        val secondReplicatedValues = owner.elementSet
        val firstReplicatedValues = secondReplicatedValues.elements
        val runData = secondReplicatedValues.metadata

        // With fewer than two metadata words, nothing is emitted.
        val lastWordIndex = runData.size - 2
        if (lastWordIndex < 0) return

        var wi = 0
        do {
            var word = runData[wi]
            // skip words in which every slot is empty
            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 for words before lastWordIndex and 7 at it: wi=1, lastWordIndex=1 makes
                // (0).inv() ushr 31 = 1.
                val events = 8 - ((wi - lastWordIndex).inv() ushr 31)
                for (bi in 0 until events) {
                    // skip if high bit set
                    if ((word and 0xFFL) < 128) {
                        // Slot bi of word wi maps to element wi*8+bi.
                        collector.yieldValue(firstReplicatedValues[(wi shl 3) + bi])
                    }
                    word = word shr 8
                }
                // the last word is only partly used; stop after it
                if (events != 8) break
            }
        } while (wi++ != lastWordIndex)
    }
}
