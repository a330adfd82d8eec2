/*
 * Measures one child that scrolls along a single axis, chosen by vertical. The child is left
 * unbounded on that axis, and this node takes the child's size limited by the constraints. The
 * overflow becomes the scroll maximum stored in delegate, and the current offset is clamped to it.
 * Intrinsic queries and scroll semantics follow the same axis choice.
 */
package com.motorola.motoaccount;

public final class OrientedMeasurePolicy extends jv1
  implements fd1, bw2
{
  public qs2 delegate;
  public boolean vertical;

  /**
   * Each intrinsic method passes the given size through for one orientation and swaps in
   * Integer.MAX_VALUE for the other; here the size is kept only when vertical.
   */
  @Override
  public final int C(pl1 measurable, ps1 scope, int height)
  {
    int i;
    if (this.vertical) {
      i = height;
    } else {
      i = Integer.MAX_VALUE;
    }
    return scope.e(i);
  }

  @Override
  public final int V(pl1 measurable, ps1 scope, int width)
  {
    int i;
    if (this.vertical) {
      i = Integer.MAX_VALUE;
    } else {
      i = width;
    }
    return scope.Z(i);
  }

  @Override
  public final vs1 e(ws1 measureScope, ps1 scope, long constraints)
  {
    ms1.q(constraints, this.vertical ? l82.Vertical : l82.Horizontal);

    int main = Integer.MAX_VALUE;
    if (this.vertical) {
      main = n60.h(constraints);
    }
    int g;
    if (this.vertical) {
      g = Integer.MAX_VALUE;
    } else {
      g = n60.g(constraints);
    }
    zd2 placeable = scope.c(n60.a(constraints, 0, main, 0, g, 5));
    
    main = n60.h(constraints);
    if (placeable.t < main) {
      main = placeable.t;
    }
    int h = n60.g(constraints);

    int height;
    if (placeable.u > h) {
      height = h;
    } else {
      height = placeable.u;
    }
    // Example, vertical: placeable.u of 1200 with n60.g(constraints) of 800 gives height 800 and
    // maxScroll 400, while a child of 600 gives height 600 and maxScroll 0.
    int scrollSize = placeable.u - height;
    // how far the content overflows along the scroll axis
    int maxScroll = placeable.t - main; 
    if (this.vertical) {
      maxScroll = scrollSize;
    }
    delegate.d_2.t(maxScroll);

    s13 snapshot = rb.D();
    qy0 observer = (snapshot != null) ? snapshot.e() : null;

    s13 newSnapshot = rb.I(snapshot);
    try {
      // Keeps the current offset inside the new range, so 500 becomes 400 when maxScroll shrinks
      // to 400; the finally always runs rb.U with the saved snapshot and observer.
      if (delegate.f() > maxScroll) {
        delegate.a.t(maxScroll);
      }
    } finally {
      rb.U(snapshot, newSnapshot, observer);
    }

    this.delegate.b.t(this.vertical ? height : main);

    lj2 placement = new lj2(this, maxScroll, 1, placeable);
    return measureScope.l0(main, height, pn0.t, placement);
  }

  @Override
  public final int i0(pl1 measurable, ps1 scope, int height)
  {
    return scope.a0(!this.vertical ? Integer.MAX_VALUE : height);
  }

  @Override
  public final int o0(pl1 measurable, ps1 scope, int width)
  {
    return scope.T(this.vertical ? Integer.MAX_VALUE : width);
  }

  @Override
  public final void s0(zv2 textSemantics)
  {
    ma1[] properties = kw2.a;
    ma1 property6 = properties[6];
    hw2.m.a(textSemantics, Boolean.TRUE);
    es2 scrollAxisRange = new es2(new ls2(this, 0), new ls2(this, 1));
    if (this.vertical)
    {
      ma1 property11 = properties[11];
      hw2.t.a(textSemantics, scrollAxisRange);
      return;
    }
    ma1 property10 = properties[10];
    hw2.s.a(textSemantics, scrollAxisRange);
  }
}
