// A settings row's click: opens the row's Settings screen (its intent action) from the context.
package com.motorola.motoaccount;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import kotlin.Unit;

/**
 * Opens the Settings screen named by item.action when the row is clicked.
 */
public final class SettingClickAction implements ActionCallback {
    public final SettingItem item;
    public final StateHolder first;
    public final StateHolder second;
    public final Context context;

    public SettingClickAction(SettingItem item, StateHolder first, StateHolder second, Context context) {
        this.item = item;
        this.first = first;
        this.second = second;
        this.context = context;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(item.action);
        // A non-Activity context has no task to start the screen into, so FLAG_ACTIVITY_NEW_TASK
        // is needed or startActivity fails.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("SettingClickAction", "no activity for " + item.action, e);
        }
        // Unit.INSTANCE is returned in every case, so the caller cannot tell a launch from a
        // logged miss.
        return Unit.INSTANCE;
    }
}
