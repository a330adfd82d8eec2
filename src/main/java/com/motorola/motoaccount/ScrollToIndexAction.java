/*
 * Callback with two behaviors chosen by mode, both reading the item provider from state.H. Mode 0
 * finds the index of a key, and any other mode requests a scroll to a given index.
 */
package com.motorola.motoaccount;

public final class ScrollToIndexAction extends oc1 implements ActionCallbackState {
    public final int mode;
    public final pf1 state;

    public ScrollToIndexAction(pf1 state, int mode) {
        super(1);
        this.mode = mode;
        this.state = state;
    }

    @Override // com.motorola.motoaccount.ActionCallbackState
    public final Object invoke(Object it) {
        switch (this.mode) {
            case 0:
                // Mode 0: a linear scan that compares provider.b(i) to the argument with equals
                // and returns the first matching index.
                te1 provider = (te1) this.state.H.c();
                int count = provider.a();
                int i = 0;
                while (true) {
                    if (i >= count) {
                        // When no item matches, including when there are no items at all, the
                        // result is -1.
                        i = -1;
                        break;
                    }
                    if (provider.b(i).equals(it)) {
                        break;
                    }
                    i++;
                }
                return Integer.valueOf(i);
            default:
                // Any other mode: the argument is read as a Number and used as the target index.
                int intValue = ((Number) it).intValue();
                pf1 listState = this.state;
                te1 itemProvider = (te1) listState.H.c();
                // Indexes below 0 or at or above the item count are reported to o61.a; for
                // example, index 7 with 5 items gives "Can't scroll to index 7, it is out of
                // bounds [0, 5)".
                if (intValue < 0 || intValue >= itemProvider.a()) {
                    o61.a(ComposeRememberHelper.s(intValue, "Can't scroll to index ", ", it is out of bounds [0, ").append(itemProvider.a()).append(')').toString());
                }
                // Passes a new of1 job for listState and the index to
                // SecurityHubUtils.createDispatchedJob on listState.t0(), then returns TRUE.
                SecurityHubUtils.createDispatchedJob(listState.t0(), null, 0, new of1(listState, intValue, null), 3);
                return Boolean.TRUE;
        }
    }
}
