/*
 * Checks StyleTransferCloudModel three ways. With CloudUrlProviderStandIn registered it returns a
 * styled bitmap. Without the provider, isCloudAvailable is false and the call gives null.
 * RequestParser decodes an HTTP error response to null.
 */
package com.motorola.aiservices.cloudsdk

import android.graphics.Bitmap
import android.graphics.Color
import com.motorola.aiservices.app.CloudUrlProviderStandIn
import com.motorola.aiservices.cloudsdk.styletransfer.StyleTransferCloudModel
import com.motorola.aiservices.cloudsdk.styletransfer.ai.Base64Utils
import com.motorola.aiservices.cloudsdk.styletransfer.parser.RequestParser
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import retrofit2.Response

/** Cloud style transfer through StyleTransferCloudModel. */
@RunWith(RobolectricTestRunner::class)
class CloudStyleTransferTest {
    /**
     * An 8x6 content image shared by the tests; only the first test paints it.
     */
    private val image = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCloudModelAnswersTheContentImageInTheStyle() {
        // The provider has to be set up before the model is constructed.
        Robolectric.setupContentProvider(CloudUrlProviderStandIn::class.java, "com.motorola.aiservices.cloudprovider")
        val model = StyleTransferCloudModel(RuntimeEnvironment.getApplication())
        image.eraseColor(Color.RED)
        val style = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // The cast fails the test if the call returns null or a value that is not a Bitmap.
        val result = runBlocking { model.applyStyleTransfer(image, style) } as Bitmap
        // Pixel (4,3) lies inside the 8x6 result. With red content and a blue style, red and blue
        // both falling in 100..160 shows a blend of the two rather than either input unchanged.
        val pixel = result.getPixel(4, 3)
        // One list comparison checks the size and both channel ranges together, and on failure it
        // reports all four values.
        assertEquals(listOf(8, 6, true, true), listOf(result.width, result.height, Color.red(pixel) in 100..160, Color.blue(pixel) in 100..160))
    }

    @Test
    fun withoutCloudUrlTheModelIsUnavailableAndGivesNull() {
        val model = StyleTransferCloudModel(RuntimeEnvironment.getApplication())
        // No provider is registered in this test, so the model finds no cloud URL.
        assertEquals(false, model.isCloudAvailable)
        assertNull(runBlocking { model.applyStyleTransfer(image, image) })
    }

    @Test
    fun anErrorResponseDecodesToNull() {
        // A 503 response whose body is plain text; decodeResponse has to give null instead of a
        // bitmap.
        val error = Response.error<com.motorola.aiservices.cloudsdk.styletransfer.model.StyleTransferResponse>(503, "model loading".toResponseBody())
        assertNull(RequestParser(Base64Utils()).decodeResponse(error))
    }
}
