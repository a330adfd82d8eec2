// Stand-in for the Motorola enterprise safety-center manager (com.motorola.android.enterpriseinternal.managers):
// the feature list only creates it, so it holds nothing on this machine.
package com.motorola.android.enterpriseinternal.managers;

import android.content.Context;

public final class SafetyCenterInternalManager {
    public SafetyCenterInternalManager(Context context) {
    }
}
