/*
 * Turns a content bitmap and a style bitmap into a StyleTransferRequestBody of URL-safe base64
 * JPEG strings, and turns a Retrofit response back into a Bitmap by decoding the first prediction
 * string. Both directions go through the single Base64Utils passed to the constructor. Encoding
 * failures throw NullResult, while error responses and missing bodies or predictions yield null.
 */
package com.motorola.aiservices.cloudsdk.styletransfer.parser;

import android.graphics.Bitmap;
import android.util.Log;

import com.motorola.aiservices.cloudsdk.styletransfer.ai.Base64Utils;
import com.motorola.aiservices.cloudsdk.styletransfer.ai.NullResult;
import com.motorola.aiservices.cloudsdk.styletransfer.model.Instances;
import com.motorola.aiservices.cloudsdk.styletransfer.model.StyleTransferRequestBody;
import com.motorola.aiservices.cloudsdk.styletransfer.model.StyleTransferResponse;
import com.motorola.aiservices.sdk.core.log.Logger;
import com.motorola.motoaccount.ComposeRecompose;
import com.motorola.motoaccount.DefaultConstructorMarker;
import com.motorola.motoaccount.SecureLockUtilsKt;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * helper class to do all the encode/decode logic needed to request styleTransfer backend
 *
 * @param base64Processor utils class to encode/decode images to base64
 */
public final  class RequestParser {

    private final Base64Utils base64Processor;

    /**
     * JPEG quality (0-100) for the content image; it is higher than STYLE_QUALITY, so the content
     * image is encoded at a higher quality setting than the style image.
     */
    private static final int CONTENT_QUALITY = 70;

    private static final int STYLE_QUALITY = 50;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    public RequestParser(Base64Utils base64Processor) {
        this.base64Processor = base64Processor;
    }

    /**
     * get a built [StyleTransferRequestBody]
     *
     * @param contentImage bitmap to be encoded as a base64 JPEG string
     * @param styleImage bitmap to be encoded as a base64 JPEG string
     */
    public final StyleTransferRequestBody getRequestBody(Bitmap contentImage,
                                                         Bitmap styleImage) {
        String contentBase64 = base64Processor.encodeBase64UrlSafe(contentImage, Bitmap.CompressFormat.JPEG, CONTENT_QUALITY);
        String styleBase64 = base64Processor.encodeBase64UrlSafe(styleImage, Bitmap.CompressFormat.JPEG, STYLE_QUALITY);
        // Both encodings must succeed; if either returns null, NullResult is thrown with mask 1,
        // which selects its default message.
        if (contentBase64 != null && styleBase64 != null) {
            // Each base64 string, and then the Instances built from them, passes through
            // wrapSingleton before going into the body.
            return new StyleTransferRequestBody(
                SecureLockUtilsKt.wrapSingleton(new Instances(SecureLockUtilsKt.wrapSingleton(contentBase64), SecureLockUtilsKt.wrapSingleton(styleBase64)))
            );
        } else {
            throw new NullResult(null, 1, null);
        }
    }

    /**
     * get a [Bitmap] from a [Response] that comes from backend request
     *
     * @param response the response from [StyleTransferService] (eventually backend)
     */
    public final Bitmap decodeResponse(Response<StyleTransferResponse> response) throws IOException {
        String errorMessage =  null;
        // An error body takes priority: reading it with string() consumes it and can throw
        // IOException, and any error text makes the method log it and return null without looking
        // at body().
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null ) {
            errorMessage = errorBody.string();
        }

        if (errorMessage != null) {
            Log.e(Logger.INSTANCE.getTag(), "Error requesting the service - " + errorMessage);
            return null;
        }
        String baseResponse = null;
        List<String> predictions = null;
        StyleTransferResponse body = response.body();
        if (body != null) {
            predictions = body.getPredictions();
            // Only the first prediction is decoded; an empty predictions list makes get(0) throw
            // IndexOutOfBoundsException.
            if (predictions != null) {
                baseResponse = predictions.get(0);
            }
        }
        String tag = Logger.INSTANCE.getTag();
        Logger logger = Logger.INSTANCE;
        // The base64 text is logged only when Logger's DEBUG flag is on.
        if (logger.getDEBUG()) {
            ComposeRecompose.log("baseResponse = ", baseResponse, tag);
        }
        // Example: a missing body or null predictions leaves baseResponse null, so null is
        // returned instead of a Bitmap.
        return baseResponse != null ? base64Processor.decodeBase64UrlSafe(baseResponse) : null;
    }
}
