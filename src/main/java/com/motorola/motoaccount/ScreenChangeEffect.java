package com.motorola.motoaccount;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** LaunchedEffect block run when the shown screen changes: the soft keyboard of the old screen is hidden. */
public final class ScreenChangeEffect implements SuspendBlock {
    public final ScreenKey screen;
    public final SoftwareKeyboardController keyboard;

    public ScreenChangeEffect(ScreenKey screen, SoftwareKeyboardController keyboard, Continuation continuation) {
        this.screen = screen;
        this.keyboard = keyboard;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (keyboard != null) {
            keyboard.hide();
        }
        return Unit.INSTANCE;
    }
}
