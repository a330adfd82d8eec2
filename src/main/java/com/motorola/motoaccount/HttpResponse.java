// A response of the account server: its status code and body text.
package com.motorola.motoaccount;

public final class HttpResponse {
    public final int statusCode;
    private final String bodyText;

    public HttpResponse(int statusCode, String bodyText) {
        this.statusCode = statusCode;
        this.bodyText = bodyText;
    }

    public String getBodyText() {
        return this.bodyText == null ? "" : this.bodyText;
    }
}
