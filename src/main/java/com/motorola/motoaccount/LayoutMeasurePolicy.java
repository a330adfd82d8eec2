/*
 * Measures one wrapped Android view for a layout that works in constraint longs rather than
 * MeasureSpecs. Each intrinsic query (a, b, d, h) calls view.measure with an unbounded spec on one
 * axis. On the other axis it passes a spec that sf.l builds from 0, the given size and the
 * matching layout param, then reads back the measured size on the unbounded axis. The e method
 * turns the constraints into specs on both axes, measures, and returns a result from
 * measureScope.l0 that carries the measured size and an lf block holding the view and scope. All
 * methods share the view's current layout params, which must be set before any call.
 */
package com.motorola.motoaccount;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class LayoutMeasurePolicy implements us1 {
    public final od1 scope;
    public final gn3 view;

    public LayoutMeasurePolicy(gn3 view, od1 scope) {
        this.view = view;
        this.scope = scope;
    }

    @Override
    public final int a(n81 intrinsicScope, List measurables, int height) {
        // makeMeasureSpec(0, 0) gives size 0 with mode 0, which is MeasureSpec.UNSPECIFIED, so the
        // width is left free.
        int mode = View.MeasureSpec.makeMeasureSpec(0, 0);
        gn3 view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        hx2.w(layoutParams);
        view.measure(mode, sf.l(view, 0, height, layoutParams.height));
        return view.getMeasuredWidth();
    }

    @Override
    public final int b(n81 intrinsicScope, List measurables, int width) {
        gn3 view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        hx2.w(layoutParams);
        view.measure(sf.l(view, 0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    /**
     * Same steps as a: with the width free and the height bounded by the given height, it returns
     * the measured width.
     */
    @Override
    public final int d(n81 intrinsicScope, List measurables, int height) {
        int mode = View.MeasureSpec.makeMeasureSpec(0, 0);
        gn3 view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        hx2.w(layoutParams);
        view.measure(mode, sf.l(view, 0, height, layoutParams.height));
        return view.getMeasuredWidth();
    }

    @Override
    public final vs1 e(ws1 measureScope, List measurables, long constraints) {
        gn3 view = this.view;
        // A view with no children reports the smallest size the constraints allow, taken from
        // n60.j and n60.i, and is not measured.
        if (view.getChildCount() == 0) {
            return measureScope.l0(n60.j(constraints), n60.i(constraints), pn0.t, x2.E);
        }
        // The first child gets a minimum width or height only when that constraint value is
        // nonzero, so a zero constraint keeps the child's own minimum.
        if (n60.j(constraints) != 0) {
            view.getChildAt(0).setMinimumWidth(n60.j(constraints));
        }
        if (n60.i(constraints) != 0) {
            view.getChildAt(0).setMinimumHeight(n60.i(constraints));
        }
        int minWidth = n60.j(constraints);
        int maxWidth = n60.h(constraints);
        ViewGroup.LayoutParams widthParams = view.getLayoutParams();
        hx2.w(widthParams);
        // The width spec runs from the value stored as minWidth to the one stored as maxWidth,
        // shaped by the width layout param.
        int widthSpec = sf.l(view, minWidth, maxWidth, widthParams.width);
        int minHeight = n60.i(constraints);
        int maxHeight = n60.g(constraints);
        ViewGroup.LayoutParams heightParams = view.getLayoutParams();
        hx2.w(heightParams);
        view.measure(widthSpec, sf.l(view, minHeight, maxHeight, heightParams.height));
        // The measured view size becomes the layout size, and the lf block is handed on for later
        // placement.
        return measureScope.l0(view.getMeasuredWidth(), view.getMeasuredHeight(), pn0.t, new lf(view, this.scope, 1));
    }

    @Override
    public final int h(n81 intrinsicScope, List measurables, int width) {
        gn3 view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        hx2.w(layoutParams);
        view.measure(sf.l(view, 0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }
}
