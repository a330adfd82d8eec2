// Builds the intent that opens a page in a browser custom tab (the Custom Tabs protocol's extras, without a session).
package com.motorola.motoaccount;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

public final class TabIntentBuilder {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);
    public Bundle defaultColorBundle;
    public ActivityOptions startAnimation;

    public TabIntentBuilder() {
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
    }

    public TabIntent build() {
        if (defaultColorBundle != null) {
            intent.putExtras(defaultColorBundle);
        }
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        return new TabIntent(intent, startAnimation != null ? startAnimation.toBundle() : null);
    }
}
