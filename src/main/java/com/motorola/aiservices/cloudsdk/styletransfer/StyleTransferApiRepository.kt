package com.motorola.aiservices.cloudsdk.styletransfer

import android.graphics.Bitmap
import com.motorola.aiservices.cloudsdk.styletransfer.parser.RequestParser

/** Sends the style-transfer request that the parser builds and decodes the model's answer. */
class StyleTransferApiRepository(private val service: StyleTransferService, private val parser: RequestParser) {
    /** The content image in the style of the style image, or null when the model answers with an error. */
    suspend fun applyStyleTransfer(contentImage: Bitmap, styleImage: Bitmap): Bitmap? =
        parser.decodeResponse(service.applyStyleTransfer(parser.getRequestBody(contentImage, styleImage)))

    /** Asks for the model's status so that a sleeping model server starts; true when it answers. */
    suspend fun wakeUp(): Boolean = service.wakeUp().isSuccessful
}
