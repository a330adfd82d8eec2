// Something that can be hit-tested at a packed (x, y) position.
package com.motorola.motoaccount;

public interface GraphicsTarget {
    void hitTest(long position, HitResultList results, int type, boolean flag);
}
