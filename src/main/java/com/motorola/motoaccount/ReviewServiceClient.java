package com.motorola.motoaccount;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/** The connection to the Play Store's review service: requests run on its own handler thread. */
public final class ReviewServiceClient {
    public final Context context;
    private Handler handler;

    public ReviewServiceClient(Context context) {
        this.context = context;
    }

    public final synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("ReviewService", 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
