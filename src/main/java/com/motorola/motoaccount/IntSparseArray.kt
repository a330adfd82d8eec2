// Int keys to objects in two parallel sorted arrays; removed entries hold the removal marker until compacted.
package com.motorola.motoaccount

class IntSparseArray(capacity: Int = 10) {
    @JvmField var keys: IntArray = IntArray(capacity)
    @JvmField var values: Array<Any?> = arrayOfNulls(capacity)
    @JvmField var size: Int = 0
    /** True while removed markers may sit below size. */
    @JvmField var garbage: Boolean = false
}
