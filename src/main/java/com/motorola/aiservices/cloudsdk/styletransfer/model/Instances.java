package com.motorola.aiservices.cloudsdk.styletransfer.model;

import java.util.List;

/** One style-transfer instance of the request body: the content and style images, base64 JPEG. */
public final class Instances {
    private final List content;
    private final List style;

    public Instances(List content, List style) {
        this.content = content;
        this.style = style;
    }
}
