package com.motorola.aiservices.cloudsdk

import android.graphics.Bitmap
import com.motorola.aiservices.cloudsdk.styletransfer.StyleTransferCloudModel
import com.motorola.aiservices.cloudsdk.styletransfer.ai.Base64Utils
import com.motorola.aiservices.cloudsdk.styletransfer.parser.RequestParser
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

/** J43: cloud style transfer through StyleTransferCloudModel. */
@RunWith(RobolectricTestRunner::class)
class CloudStyleTransferTest {
    private val image = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)

    @Test
    fun withoutCloudUrlTheModelIsUnavailableAndGivesNull() {
        val model = StyleTransferCloudModel(RuntimeEnvironment.getApplication())
        assertEquals(false, model.isCloudAvailable)
        assertNull(runBlocking { model.applyStyleTransfer(image, image) })
    }

    @Test
    fun anErrorResponseDecodesToNull() {
        val error = Response.error<com.motorola.aiservices.cloudsdk.styletransfer.model.StyleTransferResponse>(503, "model loading".toResponseBody())
        assertNull(RequestParser(Base64Utils()).decodeResponse(error))
    }
}
