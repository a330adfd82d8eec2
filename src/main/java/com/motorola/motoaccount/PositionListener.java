// Told when decorated items change or move position.
package com.motorola.motoaccount;

public interface PositionListener {
    void onPositionsChanged(int decoratorId, int targetId, int offset, boolean animate);

    void onPositionsMoved(int decoratorId, int targetId, int offset, int screenBackstackIndex);
}
