/*
 * Wraps the list of instances that the style-transfer service posts as the JSON body of the
 * model's predict call.
 */
package com.motorola.aiservices.cloudsdk.styletransfer.model;

import java.util.List;

/** The style-transfer request body: {"instances": [...]}. */
public final class StyleTransferRequestBody {
    private final List instances;

    public StyleTransferRequestBody(List instances) {
        this.instances = instances;
    }
}
