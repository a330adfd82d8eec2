package com.motorola.aiservices.cloudsdk.styletransfer

import com.motorola.aiservices.cloudsdk.styletransfer.model.StyleTransferRequestBody
import com.motorola.aiservices.cloudsdk.styletransfer.model.StyleTransferResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The cloud style-transfer model's endpoints (a model server's REST predict call and its status). */
interface StyleTransferService {
    @POST("v1/models/style_transfer:predict")
    suspend fun applyStyleTransfer(@Body body: StyleTransferRequestBody): Response<StyleTransferResponse>

    @GET("v1/models/style_transfer")
    suspend fun wakeUp(): Response<ResponseBody>
}
