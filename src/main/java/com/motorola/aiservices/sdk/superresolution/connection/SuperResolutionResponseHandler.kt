/*
 * Bridges a super-resolution reply to two callbacks. ModelHandler.handleMessage runs on the main
 * looper and calls onErrorReceived or onMessageSuccess, depending on whether the reply data holds
 * an error code. These pass either the ErrorInfo to onError or the Bitmap to onResult.
 */
package com.motorola.aiservices.sdk.superresolution.connection

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import com.motorola.aiservices.sdk.errorhandling.ErrorInfo
import com.motorola.aiservices.sdk.handler.ModelHandler
import com.motorola.motoaccount.ActionCallbackState

/** Delivers the upscaled Bitmap of a super-resolution reply to onResult, or its ErrorInfo to onError. */
class SuperResolutionResponseHandler(
    private val onResult: ActionCallbackState,
    private val onError: ActionCallbackState,
    context: Context,
) : ModelHandler(context) {
    override fun onErrorReceived(errorInfo: ErrorInfo) {
        onError.invoke(errorInfo)
    }

    @Suppress("DEPRECATION")
    override fun onMessageSuccess(data: Bundle) {
        // The Bitmap is read from the "result" key, and a missing key hands null to onResult. The
        // untyped getParcelable is deprecated from API 33, hence the suppression.
        onResult.invoke(data.getParcelable<Bitmap>("result"))
    }
}
