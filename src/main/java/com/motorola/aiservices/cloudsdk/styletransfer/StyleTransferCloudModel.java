/*
 * Wraps a Retrofit-backed style transfer repository that exists only when the AI services provider
 * supplies a cloud URL at construction time; each public call checks that repository and returns
 * null or false when it is absent. Construction builds the service, shares one Base64Utils with
 * the RequestParser, and hands the service and parser to the repository, which performs the
 * requests. The URL is read once, so a URL that appears later needs a new instance.
 */
package com.motorola.aiservices.cloudsdk.styletransfer;

import android.content.Context;
import android.graphics.Bitmap;

import com.motorola.aiservices.cloudsdk.styletransfer.ai.Base64Utils;
import com.motorola.aiservices.cloudsdk.styletransfer.ai.RetrofitProvider;
import com.motorola.aiservices.cloudsdk.styletransfer.parser.RequestParser;
import kotlin.coroutines.Continuation;

import retrofit2.Retrofit;

/**
 * Model client for StyleTransfer
 * Using ApiRepository

 */
public final class StyleTransferCloudModel {

    private final RequestParser parser;
    private final Base64Utils base64Utils;
    private final StyleTransferApiRepository apiRepository;
    private final StyleTransferService styleService;

    /**
     * init client
     */
    public StyleTransferCloudModel(Context context) {
        RetrofitProvider retrofitProvider = new RetrofitProvider(context);
        Retrofit retrofitInstance = retrofitProvider.getMiletusInstance();
        // A null Retrofit instance means no cloud URL was found; that null carries through to
        // styleService and then apiRepository.
        styleService = retrofitInstance != null ? (StyleTransferService)retrofitInstance.create(StyleTransferService.class) : null;
        base64Utils = new Base64Utils();
        parser = new RequestParser(base64Utils);
        apiRepository = styleService != null ? new StyleTransferApiRepository(styleService, parser) : null;
    }

    /**
     * Request generation of new images
     *
     * @return ResultWrapper with the result, or null when the cloud is unavailable
     */
    public final Object applyStyleTransfer( Bitmap detectedImage, Bitmap selectedImage, Continuation continuation) {
        // isCloudAvailable lets callers check in advance instead of interpreting this null.
        if (apiRepository != null) {
            return apiRepository.applyStyleTransfer(detectedImage, selectedImage, continuation);
        }
        return null;
    }

    public final boolean isCloudAvailable() {
        return apiRepository != null;
    }

    public final Object wakeUp( Continuation continuation) {
        if (apiRepository != null) {
            return apiRepository.wakeUp(continuation);
        }
        return null;
    }
}
