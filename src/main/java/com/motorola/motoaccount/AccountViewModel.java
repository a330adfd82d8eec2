package com.motorola.motoaccount;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The Moto account as the main screen shows it: logged in or not, and the avatar picture. */
public final class AccountViewModel extends AndroidViewModel {
    public final MutableStateFlow<Boolean> loggedIn = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Bitmap> avatar = StateFlowKt.MutableStateFlow(null);

    public AccountViewModel(Application application) {
        super(application);
        refresh();
    }

    public final void refresh() {
        loggedIn.setValue(MotoIdApiManager.getInstance().isLoggedIn());
    }

    public final void setAvatar(Bitmap bitmap) {
        avatar.setValue(bitmap);
    }
}
