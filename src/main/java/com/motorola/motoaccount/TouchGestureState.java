/*
 * Classifies one pointer event into a phase when constructed, and takes button state from the
 * envelope's MotionEvent when there is one. Labelled blocks pick the result. Breaking out of done
 * keeps the value already in i, breaking out of move gives phase 3, and falling out of the inner
 * block gives phase 2. Without a MotionEvent, the pointer changes are scanned in order and the
 * first one that is up or down decides the phase. If none is, as with an empty list, the phase is
 * move.
 */
package com.motorola.motoaccount;

import android.view.MotionEvent;

import java.util.List;

/** Pointer changes together with the button state and the event type derived
 * from the underlying MotionEvent, or from the changes when there is none.
 *
 * Phase values:
 *   0 = other action
 *   1 = press (down / pointer down)
 *   2 = release (up / pointer up)
 *   3 = move (move / hover move)
 *   4 = hover enter
 *   5 = hover exit
 *   6 = scroll */
public final class TouchGestureState {
    public final Object pointers;
    public final GestureEnvelope event;
    public final int buttonState;
    public int phase;

    public TouchGestureState(List list, GestureEnvelope gestureEnvelope) {
        this.pointers = list;
        this.event = gestureEnvelope;
        MotionEvent motionEvent = null;
        MotionEvent motionEvent2 = null;
        // The payload must be a MotionPayload, and a non-null event in it must be a MotionEvent,
        // or the cast fails.
        MotionEvent motionEvent3 = gestureEnvelope != null ? (MotionEvent) ((MotionPayload) gestureEnvelope.payload).event : null;
        // i is both the scan index and the result; 0 remains when no case assigns a phase, and
        // each exit from the scan replaces the index.
        int i = 0;
        // Button state is 0 when there is no envelope or no MotionEvent.
        this.buttonState = motionEvent3 != null ? motionEvent3.getButtonState() : 0;
        if (gestureEnvelope != null) {
            motionEvent2 = (MotionEvent) ((MotionPayload) gestureEnvelope.payload).event;
        }
        if (motionEvent2 != null) {
            motionEvent2.getMetaState();
        }
        if (gestureEnvelope != null) {
            motionEvent = (MotionEvent) ((MotionPayload) gestureEnvelope.payload).event;
        }
        done:
        {
            move:
            {
                if (motionEvent == null) {
                    // Without a MotionEvent the type is derived from the pointer changes.
                    int size = list.size();
                    while (true) {
                        if (i >= size) {
                            break move;
                        }
                        androidx.compose.ui.input.pointer.PointerInputChange flowItem = (androidx.compose.ui.input.pointer.PointerInputChange) list.get(i);
                        // The first change that is up ends the scan with release, even if a later
                        // change is down.
                        if (UiUtils.isUp(flowItem)) {
                            break;
                        }
                        if (UiUtils.isDown(flowItem)) {
                            i = 1;
                            break done;
                        }
                        i++;
                    }
                } else {
                    int actionMasked = motionEvent.getActionMasked();
                    if (actionMasked == 0) {
                        i = 1;
                        break done;
                    }
                    // actionMasked 1 (up) skips this block and falls through to phase 2.
                    if (actionMasked != 1) {
                        if (actionMasked == 2) {
                            break move;
                        }
                        // Masked actions here are 5 pointer down, 6 pointer up, 7 hover move, 8
                        // scroll, 9 hover enter and 10 hover exit; anything else, such as 3 for
                        // cancel, leaves phase 0.
                        switch (actionMasked) {
                            case 5:
                                i = 1;
                                break done;
                            case 6:
                                // Pointer up leaves the switch and, like up, reaches phase 2.
                                break;
                            case 7:
                                break move;
                            case 8:
                                i = 6;
                                break done;
                            case 9:
                                i = 4;
                                break done;
                            case 10:
                                i = 5;
                                break done;
                            default:
                                break done;
                        }
                    }
                }
                i = 2;
                break done;
            }
            i = 3;
        }
        this.phase = i;
    }
}
