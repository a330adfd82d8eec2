package com.motorola.motoaccount;

import android.view.View;

/** A view that a PostedTask is posted on; HostDoneCallback removes the task from it. */
public class Host {
    public final View view;

    public Host(View view) {
        this.view = view;
    }
}
