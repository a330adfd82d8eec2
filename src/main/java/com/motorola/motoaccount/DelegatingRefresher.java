/*
 * Pushes a selection change into UI state in one of two modes. Kind 0 reads g() of a material
 * datepicker m target to set Q's text and content description and T's enabled state. Any other
 * kind treats the target as a SelectionFragment and repeats the call on each of its listeners,
 * which may be refreshers of either kind.
 */
package com.motorola.motoaccount;

import java.util.Iterator;

public final class DelegatingRefresher {
    public final int kind;
    public final androidx.fragment.app.k target;

    public DelegatingRefresher(androidx.fragment.app.k target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void refresh(Object state) {
        switch (this.kind) {
            case 0:
                com.google.android.material.datepicker.m picker = (com.google.android.material.datepicker.m) this.target;
                // The text uses getContext(), while the description below uses requireContext(),
                // which throws on a detached fragment instead of passing null.
                String selectionText = picker.g().d(picker.getContext());
                picker.Q.setContentDescription(picker.g().b(picker.requireContext()));
                picker.Q.setText(selectionText);
                // T stays enabled only while g().k() returns true, so this state is recomputed on
                // every refresh.
                picker.T.setEnabled(picker.g().k());
                return;
            default:
                Iterator it = ((SelectionFragment) this.target).listeners.iterator();
                while (it.hasNext()) {
                    ((DelegatingRefresher) it.next()).refresh(state);
                }
                return;
        }
    }

    /**
     * Kind 0 turns T off whatever the selection holds; the other kind fans out to listeners just
     * as refresh does.
     */
    public final void disable() {
        switch (this.kind) {
            case 0:
                ((com.google.android.material.datepicker.m) this.target).T.setEnabled(false);
                return;
            default:
                Iterator it = ((SelectionFragment) this.target).listeners.iterator();
                while (it.hasNext()) {
                    ((DelegatingRefresher) it.next()).disable();
                }
                return;
        }
    }
}
