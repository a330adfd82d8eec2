// Holder of the hex digits that the account check writes its MD5 password digests with.
package com.motorola.motoaccount

class PasswordHasher {
    companion object {
        @JvmField
        var instance: PasswordHasher? = null

        @JvmField
        val HEX_DIGITS = ValueTag.HEX_DIGITS_UPPER
    }
}
