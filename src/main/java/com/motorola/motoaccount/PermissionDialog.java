// The secure-lock hub's set-up dialogs for Java callers: show = dialogs.SetupDialog, showOnce = dialogs.AddFingerprintPrompt.
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.motorola.securityhub.R;

import dialogs.SecureLockDialogsKt;

/**
 * Holds only static bridges, and the private constructor keeps it from being created.
 */
public final class PermissionDialog {
    private PermissionDialog() {
    }

    /** defaults bit 6: the dismiss-outside flag takes its default (false). */
    public static void show(Integer icon, String title, String description, String confirm, ActionCallback onConfirm,
            String cancel, boolean dismissOnOutside, ActionCallback onCancel, Composer composer, int changed, int defaults) {
        // Only bit 6 (64) of defaults is read. The incoming changed value is not forwarded,
        // because SetupDialog gets 0, so nothing is skipped on the caller's behalf.
        if ((defaults & 64) != 0) {
            dismissOnOutside = false;
        }
        SecureLockDialogsKt.SetupDialog(icon, title, description, confirm, onConfirm, cancel, dismissOnOutside, onCancel, composer, 0);
    }

    /** The Bluetooth permission dialog's confirm: this app's settings page, where the permission is granted (ActionCallable kind 3). */
    public static void dismiss(android.content.Context context) {
        // The action runs at once and returns nothing to wait on.
        new ActionCallable(3, new AppInfoHolder(context.getApplicationInfo()), context).invoke();
    }

    /** A text button (TextButtons.button): BackButtonContent's buttons. */
    public static void backButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object shape, androidx.compose.material3.ButtonColors colors, Object unusedDefaulted, Object content, Composer composer,
            int changed, int defaults) {
        // Every argument passes through unchanged, changed and defaults included, so
        // TextButtons.button decodes the default bits itself.
        TextButtons.button(onClick, modifier, enabled, shape, colors, unusedDefaulted, content, composer, changed, defaults);
    }

    /**
     * changed is dropped, and the prompt is always composed with 0.
     */
    public static void showOnce(ActionCallback onAddFingerprint, ActionCallback onDismiss, Composer composer, int changed) {
        SecureLockDialogsKt.AddFingerprintPrompt(onAddFingerprint, onDismiss, composer, 0);
    }

    /** A message with "Go to settings" (onConfirm) and "Not now" (onDismiss); icon 0 is none. */
    public static void show(int icon, int message, ActionCallback onDismiss, ActionCallback onConfirm, Composer composer, int changed) {
        // icon 0 becomes null and the title is empty. Defaults 64 forces dismissOnOutside false,
        // which is also passed as false. onConfirm fills the confirm slot and onDismiss the cancel
        // slot, although this overload lists onDismiss first.
        show(icon != 0 ? icon : null, "", StringResources_androidKt.stringResource(message, composer, 0),
                StringResources_androidKt.stringResource(R.string.go_to_settings, composer, 0), onConfirm,
                StringResources_androidKt.stringResource(R.string.not_now, composer, 0), false, onDismiss, composer, 0, 64);
    }

    /**
     * Unwraps the o40's real composer and hands everything on to the Composer overload above.
     */
    public static void show(int icon, int message, ActionCallback onDismiss, ActionCallback onConfirm, o40 composer, int changed) {
        show(icon, message, onDismiss, onConfirm, composer.real, changed);
    }

    /**
     * Material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * content); defaults counts the original positions (2 enabled, 3 shape, 4 colors, 5 elevation,
     * 6 border, 7 contentPadding, 8 interactionSource).
     */
    public static void button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Object content, Composer composer,
            int changed, int defaults) {
        // Each set bit replaces one argument. For example, defaults 12 (4 + 8) sets enabled to
        // true and shape to null, and keeps modifier and colors as given. Defaulted objects other
        // than modifier reach buttonCore as null.
        if ((defaults & 2) != 0) modifier = androidx.compose.ui.Modifier.Companion;
        if ((defaults & 4) != 0) enabled = true;
        if ((defaults & 8) != 0) shape = null;
        if ((defaults & 16) != 0) colors = null;
        if ((defaults & 32) != 0) elevation = null;
        if ((defaults & 64) != 0) border = null;
        if ((defaults & 128) != 0) contentPadding = null;
        // changed is not forwarded, because buttonCore gets 0.
        ButtonCores.buttonCore(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, 0);
    }

    /** IconButtonDefaults.iconButtonColors(containerColor, contentColor). */
    public static androidx.compose.material3.IconButtonColors iconButtonColors(long containerColor, long contentColor, Composer composer) {
        // changed is 0 here too.
        return ButtonCores.iconButtonColorsCore(containerColor, contentColor, composer, 0);
    }

    /**
     * Computed once, when the class is first loaded.
     */
    public static final String PHISHING_DETECTION_URI = FeatureUris.of("phishing_detection");

    /** ButtonDefaults.buttonColors(containerColor, contentColor). */
    public static androidx.compose.material3.ButtonColors buttonColors(long containerColor, long contentColor, Composer composer) {
        // changed is 0 here too.
        return ButtonCores.buttonColorsCore(containerColor, contentColor, composer, 0);
    }
}
