package repositories;

import android.content.Context;

/** The app's preference store, handed to the main view model (which only checks it is there). */
public final class DataStoreRepository {
    public final Context context;

    public DataStoreRepository(Context context) {
        this.context = context.getApplicationContext();
    }
}
