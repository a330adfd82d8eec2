package com.motorola.aiservices.cloudsdk.styletransfer.model;

import java.util.List;

/** The style-transfer response body: {"predictions": [base64 image, ...]}. */
public final class StyleTransferResponse {
    private List<String> predictions;

    public List<String> getPredictions() {
        return predictions;
    }
}
