package com.motorola.motoaccount;

import android.content.Intent;

import java.util.List;

/** One entry of the tips list: its card text, icon (detail), the feature intent and its counter preference key. */
public final class TipItem {
    public final int index;
    public final String title;
    public final List points;
    public final String description;
    public final int detail;
    public final Intent intent;
    public final String tag;
    public final boolean available;

    public TipItem(int index, String title, List points, String description, int detail, Intent intent, String tag, boolean available) {
        this.index = index;
        this.title = title;
        this.points = points;
        this.description = description;
        this.detail = detail;
        this.intent = intent;
        this.tag = tag;
        this.available = available;
    }
}
