// A request for a screen: its key, route, arguments, transition and tag.
package com.motorola.motoaccount;

import android.os.Bundle;

public class ScreenRequest {
    public final Object key;
    public final String route;
    public final Bundle arguments;
    public final Object transition;
    public final Object tag;

    public ScreenRequest(Object key, String route, Bundle arguments, Object transition, Object tag) {
        this.key = key;
        this.route = route;
        this.arguments = arguments;
        this.transition = transition;
        this.tag = tag;
    }
}
