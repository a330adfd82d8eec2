/*
 * Single-method test deciding whether a given View is accepted.
 */
package com.motorola.motoaccount;

import android.view.View;

public interface ViewPredicate {
    boolean accepts(View view);
}
