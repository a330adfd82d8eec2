/*
 * Calls TextReportFactory.resetState with the holder and a null second argument.
 */
package com.motorola.motoaccount

suspend fun resetStateCoroutine(forIntrinsics: ResetHolder) {
    forIntrinsics.let {
        TextReportFactory.resetState(it, null)
    }
}
