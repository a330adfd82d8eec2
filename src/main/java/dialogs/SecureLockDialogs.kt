// The dialogs of AutoLockTurnOffActivity and TwoFASetupDialogActivity (DialogContent kinds 11 and 15).
package dialogs

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import com.motorola.motoaccount.ActionButtonContent
import com.motorola.motoaccount.SecureLockUtils
import com.motorola.motoaccount.buttonLabel
import com.motorola.securityhub.R
import com.motorola.securityhub.securelock.ui.SecureLockActivity

/** extra_type: 1 turns off two-factor authentication, 2 both, anything else (or none) auto lock. */
@Composable
fun AutoLockTurnOffDialog(activity: ComponentActivity, type: Int?) {
    // Both hold string resource IDs and are assigned in every branch of the when, so the dialog
    // always has a title and a message.
    val title: Int
    val message: Int
    when (type) {
        1 -> { title = R.string.turn_off_2fa_title; message = R.string.turn_off_2fa_trusted_wifi }
        2 -> { title = R.string.turn_off_auto_lock_2fa_title; message = R.string.turn_off_auto_lock_2fa_trusted_wifi }
        else -> { title = R.string.turn_off_auto_lock_title; message = R.string.turn_off_auto_lock_trusted_wifi }
    }
    // The confirm button derives two flags from type. A type of 1 gives autoLock false and twoFa
    // true, 2 gives both true, and null or any other value gives autoLock true only. Confirm, Not
    // now and an outside dismissal all finish the activity, so no choice leaves it open.
    AlertDialog(
        onDismissRequest = { activity.finish() },
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(message)) },
        confirmButton = {
            TextButton(onClick = {
                turnOff(activity, autoLock = type != 1, twoFa = type == 1 || type == 2)
                activity.finish()
            }) { Text(stringResource(R.string.turn_off_now)) }
        },
        dismissButton = {
            TextButton(onClick = { activity.finish() }) { Text(stringResource(R.string.not_now)) }
        },
    )
}

/**
 * The flags live in device-protected storage, which can be read before the user first unlocks.
 * moveSharedPreferencesFrom first carries over any copy of the file still in the activity's
 * credential storage, so that copy is not left behind with the old values.
 */
private fun turnOff(activity: ComponentActivity, autoLock: Boolean, twoFa: Boolean) {
    val context = activity.createDeviceProtectedStorageContext()
    context.moveSharedPreferencesFrom(activity, "app_prefs_file")
    // Mode 0 is MODE_PRIVATE.
    val editor = context.getSharedPreferences("app_prefs_file", 0).edit()
    // Only the flags asked for are written; the other keeps whatever value it already had.
    if (autoLock) editor.putBoolean("isSecureLockOn", false)
    if (twoFa) editor.putBoolean("isTwoFaLockOn", false)
    // apply() updates the in-memory preferences at once and writes the file in the background, so
    // the platform update below does not wait for the disk.
    editor.apply()
    // The platform-side two-factor state is changed only when two-factor is among the things
    // turned off.
    if (twoFa) SecureLockUtils.updateTwoFactorState(activity, false)
}

/**
 * extra_type 1: two-factor authentication was just turned on, so this confirms it; otherwise it
 * asks to set it up, and "Go to settings" opens the secure-lock screen.
 */
@Composable
fun TwoFASetupDialog(activity: ComponentActivity, type: Int?) {
    // A type of 1 shows a single-button confirmation; null and every other value fall through to
    // the set-up prompt.
    if (type == 1) {
        AlertDialog(
            onDismissRequest = { activity.finish() },
            title = { Text(stringResource(R.string.two_fa_activated)) },
            text = { Text(stringResource(R.string.two_fa_activated_description)) },
            confirmButton = {
                TextButton(onClick = { activity.finish() }, content = buttonLabel(ActionButtonContent.LOCATION_SAVE_OK_BUTTON))
            },
        )
    } else {
        // Go to settings starts SecureLockActivity from this activity and then finishes this one,
        // leaving the secure-lock screen in its place.
        AlertDialog(
            onDismissRequest = { activity.finish() },
            title = { Text(stringResource(R.string.setup_double_authentication)) },
            text = { Text(stringResource(R.string.double_authentication_description)) },
            confirmButton = {
                TextButton(onClick = {
                    activity.startActivity(Intent(activity, SecureLockActivity::class.java))
                    activity.finish()
                }, content = buttonLabel(ActionButtonContent.GO_TO_SETTINGS_BUTTON))
            },
            dismissButton = {
                TextButton(onClick = { activity.finish() }, content = buttonLabel(ActionButtonContent.SETUP_CANCEL_BUTTON))
            },
        )
    }
}

/**
 * A set-up dialog of the secure-lock hub (PermissionDialog.show): optional icon, title, text, a
 * confirm button running onConfirm and a cancel button running onCancel. dismissOnOutside lets a
 * tap outside or Back cancel it too.
 */
@Composable
fun SetupDialog(
    icon: Int?, title: String, description: String, confirm: String?, onConfirm: com.motorola.motoaccount.ActionCallback?,
    cancel: String?, dismissOnOutside: Boolean, onCancel: com.motorola.motoaccount.ActionCallback,
) {
    // Dismissal is gated twice. onDismissRequest runs onCancel only when dismissOnOutside is true,
    // and DialogProperties also turns off Back and outside taps when it is false, so only the
    // buttons close the dialog then. A null icon leaves the icon slot empty. A null onConfirm
    // falls back to onCancel, and a null confirm label falls back to the location_save_ok string,
    // so the confirm button is always shown. A null cancel label drops the dismiss button
    // altogether.
    AlertDialog(
        onDismissRequest = { if (dismissOnOutside) onCancel.invoke() },
        icon = icon?.let { { androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(it), contentDescription = null) } },
        title = { Text(title) },
        text = { Text(description) },
        confirmButton = {
            TextButton(onClick = { (onConfirm ?: onCancel).invoke() }) { Text(confirm ?: stringResource(R.string.location_save_ok)) }
        },
        dismissButton = cancel?.let { { TextButton(onClick = { onCancel.invoke() }) { Text(it) } } },
        properties = androidx.compose.ui.window.DialogProperties(
            dismissOnBackPress = dismissOnOutside, dismissOnClickOutside = dismissOnOutside),
    )
}

/** Two-factor authentication is on with a single fingerprint: offers to add another (PermissionDialog.showOnce). */
@Composable
fun AddFingerprintPrompt(onAddFingerprint: com.motorola.motoaccount.ActionCallback, onDismiss: com.motorola.motoaccount.ActionCallback) {
    // Confirm runs onDismiss before onAddFingerprint, so the prompt closes before the fingerprint
    // flow starts. Not now and outside taps run onDismiss alone.
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        title = { Text(stringResource(R.string.two_fa_activated)) },
        text = { Text(stringResource(R.string.add_second_fingerprint_description)) },
        confirmButton = {
            TextButton(onClick = { onDismiss.invoke(); onAddFingerprint.invoke() }) { Text(stringResource(R.string.btn_add_fingerprint)) }
        },
        dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.not_now)) } },
    )
}

/** The secure-lock onboarding sheet (ComposeUtils.showSheet): one row per item, then the given content. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun OnboardingSheet(items: List<*>, onDismiss: com.motorola.motoaccount.ActionCallback, content: Any) {
    // The sheet's own dismissal (swipe down, outside tap or Back) is what runs onDismiss.
    androidx.compose.material3.ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }) {
        androidx.compose.foundation.layout.Column(
            androidx.compose.ui.Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp),
        ) {
            // One row per entry, in list order; an empty list shows only the trailing content.
            for (entry in items) {
                // items is untyped, so each entry is cast here. Anything other than an
                // OnboardingItem throws ClassCastException during composition.
                val item = entry as com.motorola.motoaccount.OnboardingItem
                androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    // The icon and its 16 dp gap appear only when the item has an icon, so rows
                    // without one start flush with their text.
                    item.icon?.let {
                        androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(it), contentDescription = null)
                        androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.width(16.dp))
                    }
                    androidx.compose.foundation.layout.Column {
                        Text(item.title, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
                        Text(item.description, style = androidx.compose.material3.MaterialTheme.typography.bodyMedium)
                    }
                }
            }
            // content arrives as Any and must be a no-argument composable lambda, or the cast
            // fails. It is drawn below the rows, inside the same padded column with 16 dp spacing.
            @Suppress("UNCHECKED_CAST")
            (content as @Composable () -> Unit)()
        }
    }
}

/** The onboarding sheet's button (ComposeContentLambda kind 9): ActionCallable kind 4 closes the sheet and stores the onboarding as done. */
@Composable
fun OnboardingDone(viewModel: com.motorola.motoaccount.TrustedNetworkViewModel, onDismiss: com.motorola.motoaccount.ActionCallback) {
    // remember keyed on both arguments keeps one ActionCallable across recompositions. It builds a
    // new one only when the view model or the callback changes.
    val done = androidx.compose.runtime.remember(viewModel, onDismiss) { com.motorola.motoaccount.ActionCallable(4, onDismiss, viewModel) }
    androidx.compose.material3.Button(onClick = { done.invoke() }, modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
        content = buttonLabel(ActionButtonContent.LOCATION_SAVE_OK_BUTTON))
}

/** A thin horizontal rule (DividerComposable.divider): thickness in dp, colour packed. */
@Composable
fun SectionDivider(modifier: androidx.compose.ui.Modifier, thickness: Int, color: Long) {
    // thickness is a whole number of dp. color is handed to Color as raw ULong bits, so it must
    // already be a packed Compose colour value, not an ARGB int widened to Long.
    androidx.compose.material3.HorizontalDivider(modifier, thickness.dp, androidx.compose.ui.graphics.Color(color.toULong()))
}
