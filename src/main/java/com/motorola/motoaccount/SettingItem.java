// One row of a settings list: title and summary string ids, and the Settings intent action a tap opens.
package com.motorola.motoaccount;

public final class SettingItem {
    public final int titleRes;
    public final int summaryRes;
    public final String action;

    public SettingItem(int titleRes, int summaryRes, String action) {
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.action = action;
    }
}
