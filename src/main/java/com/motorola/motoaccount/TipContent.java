package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;

import java.util.List;

/** Body of a main-screen tip card, called as (ColumnScope, Composer, changed): icon, title and the tip's points. */
public final class TipContent implements ThreeArgContent {
    public final List points;
    public final int icon;
    public final String title;

    public TipContent(List points, int icon, String title) {
        this.points = points;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        if ((flags & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            CardLayouts.tipBody(points, icon, title, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
