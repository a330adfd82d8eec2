/*
 * Holds a category's id, title and feature rows exactly as passed, with no copying or checks.
 */
package com.motorola.motoaccount;

import java.util.List;

/** A titled group of main-screen feature rows. */
public final class FeatureCategory {
    public final int id;
    public final String title;
    public final List<FeatureItem> items;

    public FeatureCategory(int id, String title, List<FeatureItem> items) {
        this.id = id;
        this.title = title;
        this.items = items;
    }
}
