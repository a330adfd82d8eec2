// The process-wide MotoIdApiImpl2 (the system-account implementation), created on first use.
package com.motorola.motoaccount

object MotoIdApiImpl2Provider {
    @JvmStatic
    fun get(): MotoIdApiImpl2 = MotoIdApiImpl2.lazyHolder
}
