// The plain ScreenResult: the request's values carried over.
package com.motorola.motoaccount;

import android.os.Bundle;

/**
 * The five request values live in final fields, set once in the constructor.
 */
public final class ScreenResultImpl implements ScreenResult {
    public final Object key;
    public final String route;
    public final Bundle arguments;
    public final Object transition;
    public final Object tag;

    /**
     * References are stored as given: nulls stay null, and the Bundle is the caller's own
     * instance, not a copy.
     */
    public ScreenResultImpl(Object key, String route, Bundle arguments, Object transition, Object tag) {
        this.key = key;
        this.route = route;
        this.arguments = arguments;
        this.transition = transition;
        this.tag = tag;
    }
}
