package com.motorola.motoaccount;

/** The account server's answer about the user's avatar image: its URL and quota, or the error code. */
public final class ImageInfoResult {
    public String errorCode;
    public String imageUrl;
    public long quotaLeftByte;
}
