// Link span over the "resend code" words that passes the click on to its listener.
package com.motorola.motoaccount;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ResendClickableSpan extends ClickableSpan {
    public final Object host;
    public final View.OnClickListener listener;
    public final int kind;

    public ResendClickableSpan(Object host, View.OnClickListener listener, int kind) {
        this.host = host;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }
}
