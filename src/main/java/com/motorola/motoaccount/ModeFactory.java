/*
 * Creates view models in one of two ways fixed by the mode given at construction: mode 0, which
 * INSTANCE uses, instantiates the class resolved from the store reference, and any other mode
 * returns a new OrderedCache.
 */
package com.motorola.motoaccount;

public final class ModeFactory implements ViewModelFactory {

    public static final ModeFactory INSTANCE = new ModeFactory(0);
    public final int mode;

    public ModeFactory(int mode){
        this.mode = mode;
    }

    @Override
    public final ViewModel create(ModelClassRef store, ModelExtras extras) {
        switch (mode) {
            case 0:
                return ComposeUiHelpers.newInstanceOf(CoroutineRunner.javaClass(store));
            default:
            return new OrderedCache();
        }
    }
}
