package com.motorola.aiservices.cloudsdk.styletransfer.ai;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/** Turns a bitmap into URL-safe base64 of its compressed bytes, and such a string back into a bitmap. */
public final class Base64Utils {
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP;

    /** Null when the bitmap cannot be compressed in the format. */
    public String encodeBase64UrlSafe(Bitmap image, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        return image.compress(format, quality, bytes) ? Base64.encodeToString(bytes.toByteArray(), FLAGS) : null;
    }

    /** Null when the bytes are no image. */
    public Bitmap decodeBase64UrlSafe(String encoded) {
        byte[] bytes = Base64.decode(encoded, FLAGS);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
