// The permission screens' confirm dialog over dialogs.SetupDialog (Material3 AlertDialog).
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialogs {
    private ConfirmDialogs() {}

    /** A dialog with the text of messageRes (and the title titleRes unless 0): OK runs onConfirm, Cancel or outside runs onDismiss. */
    @SuppressWarnings("rawtypes")
    public static void PermissionDialog(int titleRes, int messageRes, Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        String title = titleRes != 0 ? ComposeResources.stringResource(titleRes, composer) : "";
        String message = ComposeResources.stringResource(messageRes, composer);
        String cancel = ComposeResources.stringResource(android.R.string.cancel, composer);
        ActionCallback confirm = new ActionCallback() {
            @Override
            public Object invoke() {
                return onConfirm.invoke();
            }
        };
        ActionCallback dismiss = new ActionCallback() {
            @Override
            public Object invoke() {
                return onDismiss.invoke();
            }
        };
        dialogs.SecureLockDialogsKt.SetupDialog(null, title, message, null, confirm, cancel, true, dismiss, composer, 0);
    }
}
