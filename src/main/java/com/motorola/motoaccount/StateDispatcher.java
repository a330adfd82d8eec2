package com.motorola.motoaccount;

public final class StateDispatcher {

    public State state;
    public Observer observer;

    public final void dispatch(LifecycleHost lifecycleOwner, Event event) {
        State nextState = event.getTargetState();
        State state1 = this.state;
        NullChecks.checkNotNullParameter(state1, "state1");
        // While the observer runs, the state is the lower of the two.
        this.state = nextState.compareTo(state1) < 0 ? nextState : state1;
        observer.onStateChanged(lifecycleOwner, event);
        // Set only after the observer returns; if the observer throws, the lower state stays.
        this.state = nextState;
    }
}
