/*
 * Owns a sparse collection of loader entries for as long as the view model lives, and tears all of
 * them down when the view model is cleared.
 */
package com.motorola.motoaccount;

// Holds the loaders. onCleared() cancels, abandons, unregisters and resets
// every loader still in the array, then clears the array.
public class LoaderViewModel extends BaseViewModel {
    public static final LoaderFactory DEFAULT_FACTORY = new LoaderFactory(1);
    public final LoaderArray loaders = new LoaderArray(0);
    public boolean started = false;

    @Override
    public final void onCleared() {
        LoaderArray loaderArray = this.loaders;
        int size = loaderArray.size();
        for (int i = 0; i < size; i++) {
            LoaderInfo loaderInfo = (LoaderInfo) loaderArray.valueAt(i);
            Loader loader = loaderInfo.loader;
            loader.cancelLoad();
            loader.abandon();
            LoaderObserver loaderObserver = loaderInfo.observer;
            if (loaderObserver != null) {
                loaderInfo.removeObserver(loaderObserver);
                // onLoaderReset is reported only to an observer that already received data. An
                // observer that never got a result is just removed.
                if (loaderObserver.hasDelivered) {
                    loaderObserver.observer.onLoaderReset(loaderObserver.loader);
                }
            }
            loader.unregisterListener(loaderInfo);
            if (loaderObserver != null) {
                boolean hasDelivered = loaderObserver.hasDelivered;
            }
            loader.reset();
        }
        // This loop runs up to count, the raw slot count, rather than size(). It nulls every value
        // slot so the entries can be garbage-collected, then resets count and the garbage flag
        // directly.
        int count = loaderArray.count;
        Object[] objArr = loaderArray.values;
        for (int i2 = 0; i2 < count; i2++) {
            objArr[i2] = null;
        }
        loaderArray.count = 0;
        loaderArray.garbage = false;
    }
}
