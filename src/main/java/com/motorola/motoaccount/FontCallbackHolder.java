/*
 * Receives the outcome of a font lookup and refreshes the object passed as target, which is cast
 * according to kind.
 */
package com.motorola.motoaccount;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

// Kind 0 refreshes a Chip's text; other kinds mark a text helper as dirty.
public final class FontCallbackHolder extends PrefsUtils {
    public final int kind;
    /**
     * Must be a Chip for kind 0 and a DeferredTarget otherwise, or the casts in the callbacks
     * throw ClassCastException.
     */
    public final Object target;

    public FontCallbackHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreReason(int reason) {
    }

    /**
     * Kind 0 ignores failures. Other kinds set dirty and, when delegateRef.get() returns non-null,
     * cast the result to ChipDrawable, recompute its text size and redraw it.
     */
    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (this.kind) {
            case 0:
                break;
            default: {
                DeferredTarget deferredTarget = (DeferredTarget) this.target;
                deferredTarget.dirty = true;
                TargetRef targetRef = (TargetRef) deferredTarget.delegateRef.get();
                if (targetRef != null) {
                    ChipDrawable chipDrawable = (ChipDrawable) targetRef;
                    chipDrawable.onTextSizeChange();
                    chipDrawable.invalidateSelf();
                }
                break;
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        switch (this.kind) {
            case 0: {
                Chip chip = (Chip) this.target;
                ChipDrawable chipDrawable = chip.x;
                // Uses the drawable's text when it draws text itself, otherwise re-sets the chip's
                // own text, then requests layout and a redraw so the new typeface is measured.
                chip.setText(chipDrawable.shouldDrawText ? chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default:
                // Other kinds act only on asynchronous delivery, running the same dirty-and-redraw
                // steps as the failure path.
                if (!synchronous) {
                    DeferredTarget deferredTarget = (DeferredTarget) this.target;
                    deferredTarget.dirty = true;
                    TargetRef targetRef = (TargetRef) deferredTarget.delegateRef.get();
                    if (targetRef != null) {
                        ChipDrawable chipDrawable = (ChipDrawable) targetRef;
                        chipDrawable.onTextSizeChange();
                        chipDrawable.invalidateSelf();
                    }
                }
                return;
        }
    }
}
