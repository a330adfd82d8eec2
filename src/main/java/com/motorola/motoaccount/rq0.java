package com.motorola.motoaccount;

/** One tip of the feature tips screen (FeatureTipsContent): its id, icon, title and description. */
public final class rq0 {
    public final int id;
    public final int icon;
    public final String title;
    public final String description;

    public rq0(int id, int icon, String title, String description) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.description = description;
    }
}
