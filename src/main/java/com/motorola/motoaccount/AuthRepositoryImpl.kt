package com.motorola.motoaccount

import kotlinx.coroutines.flow.MutableStateFlow

/** AuthStateHolder's repository: its state, data and error flows, each made on first read, empty. */
class AuthRepositoryImpl {
    @JvmField
    val stateFlow: Lazy<MutableStateFlow<Any?>> = lazy { MutableStateFlow(null) }

    @JvmField
    val dataFlow: Lazy<MutableStateFlow<Any?>> = lazy { MutableStateFlow(null) }

    @JvmField
    val errorFlow: Lazy<MutableStateFlow<Any?>> = lazy { MutableStateFlow(null) }
}
