// A stack of recorded operations: each op code names how many object arguments it took from objectArgs.
package com.motorola.motoaccount

class OpCode(@JvmField val name: String, @JvmField val objectCount: Int) {
    companion object {
        /** Fills unused slots of the op code stack. */
        @JvmField val NONE = OpCode("none", 0)
    }
}

class OperationBuffer(capacity: CapacityHint = SecurityHubUtils3.DEFAULT_HINT) {
    @JvmField var opCodes: Array<OpCode> = Array(capacity.size) { OpCode.NONE }
    @JvmField var opCodesSize: Int = 0
    @JvmField var objectArgs: Array<Any?> = arrayOfNulls(capacity.size)
    @JvmField var objectArgsSize: Int = 0
}

/** The starting number of slots of a growable buffer. */
class CapacityHint(@JvmField val size: Int)
