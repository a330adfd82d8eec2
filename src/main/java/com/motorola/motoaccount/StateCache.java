/*
 * Lazily builds one DeferredAnimation and keeps it in Compose mutable state. The first getOrCreate
 * call creates the animation and its TransitionAnimation child and registers the child with the
 * transition. Every call then swaps in the latest spec and target functions and updates the
 * animation to the transition's target.
 */
package com.motorola.motoaccount;

public final class StateCache {
    public final TransitionModel transition;
    public final ValueConverter converter;
    public final MutableState state;

    public StateCache(TransitionModel transition, ValueConverter converter, String label) {
        this.transition = transition;
        this.converter = converter;
        this.state = androidx.compose.runtime.d.i(null);
    }

    public final DeferredAnimation getOrCreate(ActionCallbackState specFunction, ActionCallbackState targetFunction) {
        MutableState state = this.state;
        DeferredAnimation animation = (DeferredAnimation) ((StateHolder) state).getValue();
        TransitionModel transition = this.transition;
        if (animation == null) {
            // The initial and target values both come from targetFunction applied to the current
            // state, so the new animation begins with no gap between them.
            Object initialValue = targetFunction.invoke(transition.state.current());
            Object targetValue = targetFunction.invoke(transition.state.current());
            ValueConverter converter = this.converter;
            VectorValue vector = (VectorValue) converter.toVector.invoke(targetValue);
            // The converted vector is reset before it seeds the child animation.
            vector.reset();
            TransitionAnimation child = new TransitionAnimation(transition, initialValue, vector, converter);
            animation = new DeferredAnimation(this, child, specFunction, targetFunction);
            ((StateHolder) state).setValue(animation);
            // The child is registered only inside the null branch, so repeated calls never add it
            // to the transition twice.
            transition.children.add(child);
        }

        // Both functions are replaced on every call, so the animation uses the latest ones passed
        // in. The casts require both arguments to be ScopedFunction instances.
        animation.targetValueFunction = (ScopedFunction) targetFunction;
        animation.specFunction = (ScopedFunction) specFunction;
        animation.update(transition.target());
        return animation;
    }
}
