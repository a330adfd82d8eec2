// Runs a hit test on a target and writes the hits into a result list.
package com.motorola.motoaccount;

public interface WriteTarget {
    void writeData(GraphicsTarget target, long position, HitResultList results, int type, boolean flag);
}
