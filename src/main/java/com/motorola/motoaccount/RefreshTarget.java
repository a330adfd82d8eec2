// A screen that reloads its account data when a sign-in finishes (LoginResultReceiver type 0).
package com.motorola.motoaccount;

public interface RefreshTarget {
    void refresh();
}
