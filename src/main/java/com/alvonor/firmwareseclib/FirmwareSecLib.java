/*
 * Loads the native firmwareseclib library at class initialization and records success in
 * libraryLoaded; the native methods throw UnsatisfiedLinkError if called after a failed load.
 */
package com.alvonor.firmwareseclib;

import android.util.Log;

public final class FirmwareSecLib {

    public static final boolean libraryLoaded;

    static {
        // Staging the outcome in a local lets the final field be assigned exactly once, after the
        // try/catch.
        boolean loaded;

        try {
            System.loadLibrary("firmwareseclib");
            loaded = true;
        } catch (UnsatisfiedLinkError e) {
            Log.d("MotoSecure >>", " LIB > DeviceRootLib , library load failedd");
            loaded = false;
        }

        libraryLoaded = loaded;
    }

    public final native int checkForRoot(String[] packagesList);

    public final native boolean isMagiskPresentNative(int isDebug);

    public final native void setLogDebugMessages(boolean isDebug);
}
