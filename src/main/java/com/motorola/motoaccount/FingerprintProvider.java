// The platform's fingerprint provider, asked through ContentResolver.call("fingerprintEnrolledCount") for the enrolled count.
package com.motorola.motoaccount;

import android.net.Uri;

public final class FingerprintProvider {
    private FingerprintProvider() {
    }

    public static final Uri CONTENT_URI = Uri.parse("content://com.motorola.fingerprint.provider");
}
