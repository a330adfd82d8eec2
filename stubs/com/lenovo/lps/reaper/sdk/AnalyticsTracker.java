// Stand-in for the Lenovo "reaper" analytics SDK's tracker: keeps the tagged user id on this machine.
package com.lenovo.lps.reaper.sdk;

public final class AnalyticsTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
    private volatile String userId;

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
