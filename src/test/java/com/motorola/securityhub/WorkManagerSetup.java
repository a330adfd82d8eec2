package com.motorola.securityhub;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import java.lang.reflect.Field;

/**
 * What androidx.startup does at the app's start (Robolectric runs no InitializationProvider). Each
 * test has a new Application: setDelegate(null) alone leaves WorkManagerImpl's default instance, so
 * initialize would hand back the first test's WorkManager, whose workers run with that test's
 * Application; it is dropped before and after each test.
 */
public final class WorkManagerSetup {
    private WorkManagerSetup() {
    }

    public static void start(Context context) throws ReflectiveOperationException {
        reset();
        // The app runs in its package's process. Left to guess it, WorkManager takes this process for a
        // secondary one under Robolectric (seen since the manifest has application meta-data) and runs no work.
        WorkManager.initialize(context, new Configuration.Builder().setDefaultProcessName(context.getPackageName()).build());
    }

    public static void reset() throws ReflectiveOperationException {
        WorkManagerImpl.setDelegate(null);
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
