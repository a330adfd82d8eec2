// Supplies a position (packed like an Offset) each time it is read, e.g. where a selection handle stands.
package com.motorola.motoaccount;

public interface OffsetProvider {
    long provide();
}
