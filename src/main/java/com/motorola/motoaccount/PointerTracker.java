/*
 * Converts each Android MotionEvent into a list of PointerInputEvent samples, one per pointer, and
 * gives each platform pointer id a long index that stays fixed while the pointer is tracked. State
 * kept between calls means events must be passed in the order they arrive: the id map, the pressed
 * set, the last tool type and source, and the next index. Each call clears and refills
 * pointerSamples, building screen and local positions, tool type, history and scroll delta for
 * every pointer. It then forgets lifted or vanished pointers. Cancel and outside events reset
 * tracking and yield null.
 */
package com.motorola.motoaccount;

import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerTracker {
    /**
     * Next index to hand out; it only grows, and none of the resets below set it back, so a
     * re-added pointer always gets a new index.
     */
    public long nextPointerIndex;
    public final SparseLongArray pointerIndexById = new SparseLongArray();
    /**
     * Ids flagged by hover events and by downs from a mouse tool; a flagged pointer survives its
     * up event.
     */
    public final SparseBooleanArray pressedPointers = new SparseBooleanArray();
    public final ArrayList pointerSamples = new ArrayList<>();
    /**
     * -1 never matches a real tool type, so the first single-pointer event always takes the reset
     * path.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    public final PointerEventResult toPointerSamples(MotionEvent motionEvent, ScreenPositionMapper positionMapper) {
        int actionMasked = motionEvent.getActionMasked();
        // ACTION_CANCEL (3) or ACTION_OUTSIDE (4) forgets every pointer and returns null without
        // samples.
        if (actionMasked == 3 || actionMasked == 4) {
            this.pointerIndexById.clear();
            this.pressedPointers.clear();
            return null;
        }
        if (motionEvent.getPointerCount() == 1) {
            int toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            // A change of tool or source, such as finger to mouse, drops all tracking so ids from
            // the old device are not reused.
            if (toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                this.pressedPointers.clear();
                this.pointerIndexById.clear();
            }
        }
        int startAction = motionEvent.getActionMasked();
        // ACTION_DOWN (0) and ACTION_POINTER_DOWN (5) register the acting pointer, and
        // ACTION_HOVER_ENTER (9) registers pointer 0; an id that is already mapped keeps its
        // index.
        if (startAction != 0 && startAction != 5) {
            if (startAction == 9) {
                int pointerId = motionEvent.getPointerId(0);
                if (this.pointerIndexById.indexOfKey(pointerId) < 0) {
                    this.pointerIndexById.put(pointerId, this.nextPointerIndex++);
                }
            }
        } else {
            int actionIndex = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(actionIndex);
            if (this.pointerIndexById.indexOfKey(pointerId) < 0) {
                this.pointerIndexById.put(pointerId, this.nextPointerIndex++);
                // Tool type 3 is TOOL_TYPE_MOUSE, so mouse downs are flagged as pressed.
                if (motionEvent.getToolType(actionIndex) == 3) {
                    this.pressedPointers.put(pointerId, true);
                }
            }
        }
        // Hover means HOVER_ENTER, HOVER_MOVE or HOVER_EXIT, and scroll is ACTION_SCROLL (8).
        boolean hover = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
        boolean scroll = actionMasked == 8;
        if (hover) {
            this.pressedPointers.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }
        // ACTION_UP (1) lifts pointer 0 and ACTION_POINTER_UP (6) lifts the action index; anything
        // else gives -1, which matches no pointer.
        int upIndex = actionMasked == 1 ? 0 : actionMasked == 6 ? motionEvent.getActionIndex() : -1;
        this.pointerSamples.clear();
        int pointerCount = motionEvent.getPointerCount();
        for (int pointerIndex = 0; pointerIndex < pointerCount; pointerIndex++) {
            // down is false for hover, for the lifting pointer and for a scroll with no button
            // held. A POINTER_UP at index 1 of two pointers yields true for pointer 0 and false
            // for pointer 1.
            boolean down = (hover || pointerIndex == upIndex || (scroll && motionEvent.getButtonState() == 0)) ? false : true;
            int pointerId = motionEvent.getPointerId(pointerIndex);
            int indexOfKey = this.pointerIndexById.indexOfKey(pointerId);
            long id;
            // A pointer first seen during some other action, such as a move, is assigned an index
            // here.
            if (indexOfKey >= 0) {
                id = this.pointerIndexById.valueAt(indexOfKey);
            } else {
                id = this.nextPointerIndex;
                this.nextPointerIndex = id + 1L;
                this.pointerIndexById.put(pointerId, id);
            }
            float pressure = motionEvent.getPressure(pointerIndex);
            float x = motionEvent.getX(pointerIndex);
            float y = motionEvent.getY(pointerIndex);
            // Positions are stored as two float bit patterns packed into one long.
            long originalPosition = VelocityValue.copy(0.0F, 3, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
            // Pointer 0 uses the no-argument raw getters and the other pointers use the indexed
            // ones; both results pass through positionMapper.screenToLocal.
            long screenPosition;
            long localPosition;
            if (pointerIndex == 0) {
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                screenPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
                localPosition = positionMapper.screenToLocal(screenPosition);
            } else {
                float rawX = motionEvent.getRawX(pointerIndex);
                float rawY = motionEvent.getRawY(pointerIndex);
                screenPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
                localPosition = positionMapper.screenToLocal(screenPosition);
            }
            // Maps MotionEvent tool types to pointer type ids.
            int toolType = motionEvent.getToolType(pointerIndex);
            // Finger 1 maps to 1, stylus 2 to 3, mouse 3 to 2, eraser 4 to 4, and any other tool
            // type to 0.
            int pointerType;
            if (toolType == 1) {
                pointerType = 1;
            } else if (toolType == 2) {
                pointerType = 3;
            } else if (toolType == 3) {
                pointerType = 2;
            } else if (toolType == 4) {
                pointerType = 4;
            } else {
                pointerType = 0;
            }
            // History keeps the view-relative historical x and y, not raw screen values, in both
            // position slots of each entry.
            int historySize = motionEvent.getHistorySize();
            ArrayList history = new ArrayList<>(historySize);
            int historySize2 = motionEvent.getHistorySize();
            for (int historyIndex = 0; historyIndex < historySize2; historyIndex++) {
                float historicalX = motionEvent.getHistoricalX(pointerIndex, historyIndex);
                // The test below clears the sign bit and requires the rest to be below the
                // all-ones exponent pattern, which only finite floats meet.
                float historicalY = motionEvent.getHistoricalY(pointerIndex, historyIndex);
                // Skip samples with non-finite coordinates.
                if ((Float.floatToRawIntBits(historicalX) & Integer.MAX_VALUE) < 2139095040 && (Float.floatToRawIntBits(historicalY) & Integer.MAX_VALUE) < 2139095040) {
                    long historicalPosition = (long) Float.floatToRawIntBits(historicalX) << 32 | Float.floatToRawIntBits(historicalY) & 0xffffffffL;
                    long historicalEventTime = motionEvent.getHistoricalEventTime(historyIndex);
                    history.add(new PointerHistoryEntry(historicalEventTime, historicalPosition, historicalPosition));
                }
            }
            long scrollDelta;
            // AXIS_HSCROLL (10) becomes x and the negated AXIS_VSCROLL (9) becomes y, so scrolling
            // up gives a negative y; adding 0.0F turns -0.0 into 0.0.
            if (motionEvent.getActionMasked() == 8) {
                float horizontal = motionEvent.getAxisValue(10);
                float vertical = -motionEvent.getAxisValue(9) + 0.0F;
                scrollDelta = (long) Float.floatToRawIntBits(horizontal) << 32 | Float.floatToRawIntBits(vertical) & 0xffffffffL;
            } else {
                scrollDelta = 0L;
            }
            // Looked up again by id for each pointer, and ids that were never flagged read false.
            boolean pressed = this.pressedPointers.get(motionEvent.getPointerId(pointerIndex), false);
            long eventTime = motionEvent.getEventTime();
            this.pointerSamples.add(new PointerInputEvent(id, eventTime, screenPosition, localPosition, down, pressure, pointerType, pressed, history, scrollDelta, originalPosition));
        }
        int endAction = motionEvent.getActionMasked();
        // After an up, the lifted pointer is forgotten unless it is flagged as pressed, so a new
        // finger reusing that platform id gets a fresh index.
        if (endAction == 1 || endAction == 6) {
            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!this.pressedPointers.get(pointerId, false)) {
                this.pointerIndexById.delete(pointerId);
                this.pressedPointers.delete(pointerId);
            }
        }
        // Drop tracked pointers that are no longer part of the event.
        if (this.pointerIndexById.size() > motionEvent.getPointerCount()) {
            int position = this.pointerIndexById.size() - 1;
            while (-1 < position) {
                int trackedId = this.pointerIndexById.keyAt(position);
                int pointerCount2 = motionEvent.getPointerCount();
                int index = 0;
                while (true) {
                    if (index >= pointerCount2) {
                        this.pointerIndexById.removeAt(position);
                        this.pressedPointers.delete(trackedId);
                        break;
                    }
                    if (motionEvent.getPointerId(index) == trackedId) {
                        break;
                    }
                    index++;
                }
                position--;
            }
        }
        motionEvent.getEventTime();
        return new PointerEventResult(this.pointerSamples, motionEvent);
    }
}
