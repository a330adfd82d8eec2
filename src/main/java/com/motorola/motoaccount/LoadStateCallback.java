// Waits for EmojiCompat to load: on success sets the state true; either way the holder keeps a constant state of the outcome.
package com.motorola.motoaccount;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;

public final class LoadStateCallback extends EmojiCompat.InitCallback {
    public final MutableState state;
    public final MultiRoleHolder holder;

    public LoadStateCallback(MutableState state, MultiRoleHolder holder) {
        this.state = state;
        this.holder = holder;
    }

    @Override
    public void onInitialized() {
        state.setValue(Boolean.TRUE);
        holder.payload = new ConstantState(true);
    }

    @Override
    public void onFailed(Throwable throwable) {
        holder.payload = new ConstantState(false);
    }
}
