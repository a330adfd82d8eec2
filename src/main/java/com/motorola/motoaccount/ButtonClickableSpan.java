// Link span over one of several links in a text; tells its listener which link (index) was clicked.
package com.motorola.motoaccount;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ButtonClickableSpan extends ClickableSpan {
    public final Object host;
    public final SpanClickListener listener;
    public final int link;

    public ButtonClickableSpan(Object host, SpanClickListener listener, int link) {
        this.host = host;
        this.listener = listener;
        this.link = link;
    }

    @Override
    public void onClick(View widget) {
        listener.onSpanClick(link);
    }
}
