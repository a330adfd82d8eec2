// Receives the phases of a drag gesture; positions and deltas are packed like an Offset.
package com.motorola.motoaccount;

public interface DragObserver {
    void onStart(long startPoint);

    void onDrag(long delta);

    void onStop();

    void onCancel();
}
