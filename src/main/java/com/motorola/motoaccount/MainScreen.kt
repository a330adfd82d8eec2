// The main screen's Kotlin pieces under RetryBackground.retryContent and ComposeLayoutBuilder.layoutContent: the
// scaffold with the title and ProfileContentLambda's avatar (an icon button running ActionTask kind 4), and the feature rows, whose tap is SecurityFeatureCardAction.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.motorola.motoaccount

import android.app.KeyguardManager
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.motorola.securityhub.R

/** The app bar (title, ProfileContentLambda kind 0 with the account's avatar) over content. */
@Composable
fun MainScaffold(accountViewModel: AccountViewModel, context: Context, content: Any) {
    // The avatar flow is read as Compose state, and each new value is copied into avatarState
    // below. That gives ProfileContentLambda one MutableState object that keeps its identity
    // across recompositions.
    val avatar by accountViewModel.avatar.collectAsState()
    // The state is remembered once per composition and starts at null, so the avatar slot has no
    // bitmap until the flow first delivers one.
    val avatarState = remember { mutableStateOf<Bitmap?>(null) }
    // The effect is keyed on avatar, so it reruns and copies the bitmap only when a different
    // value arrives.
    LaunchedEffect(avatar) { avatarState.value = avatar }
    // The fixed key with tracking on keeps the same remembered lambda across recompositions. It is
    // cast and called as the icon button's content below.
    val profile = rememberComposableLambda(-1727315437, true, ProfileContentLambda(avatarState, 0))
    val loggedIn by accountViewModel.loggedIn.collectAsState()
    // The state is rebuilt whenever loggedIn changes. Only true counts as signed in, so null (not
    // known yet) and false both give false, and ActionTask treats them as signed out.
    val loggedInState = remember(loggedIn) { mutableStateOf(loggedIn == true) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(context.getString(R.string.app_name)) },
                actions = {
                    // Signed out, ActionTask kind 4 starts the log-in; signed in, it opens the account page.
                    IconButton(onClick = { ActionTask(context, loggedInState, 4).get() }, modifier = Modifier.padding(end = 8.dp)) {
                        // profile is typed Any, so lambdaAs casts it to a composable function
                        // before calling it. The same is done for content below.
                        lambdaAs<@Composable () -> Unit>(profile)()
                    }
                },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) { lambdaAs<@Composable () -> Unit>(content)() }
    }
}

/** The feature categories; a tap runs SecurityFeatureCardAction, which may ask for a screen lock first. */
@Composable
fun FeatureList(state: RememberedState, categories: List<FeatureCategory>, mainViewModel: FeatureIntentHelper, featureViewModel: FeatureViewModel) {
    val context = LocalContext.current
    val featureStates by featureViewModel.featureStates.collectAsState()
    // remember has no keys, so the keyguard is read once while this stays composed. A missing
    // KeyguardManager counts as not secure.
    val deviceSecure = remember {
        mutableStateOf((context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?)?.isDeviceSecure == true)
    }
    // This flag is shared with every row's SecurityFeatureCardAction, which may set it. The dialog
    // further down is shown while it is true.
    val pinDialog = remember { mutableStateOf(false) }
    // listState comes from RememberedState, so the scroll position lives outside this composable.
    LazyColumn(state = state.listState, modifier = Modifier.fillMaxSize()) {
        for (category in categories) {
            // The "category_" prefix keeps header keys apart from row keys, which are bare feature
            // key names.
            item(key = "category_" + category.id) {
                Text(
                    category.title,
                    style = MaterialTheme.typography.titleSmall,
                    color = colorResource(R.color.main_category_title),
                    modifier = Modifier.padding(start = 16.dp, top = 20.dp, bottom = 4.dp),
                )
            }
            // Row keys are the feature key names. LazyColumn needs every key in the list to be
            // unique, so the same feature in two categories would make it throw.
            items(category.items, key = { it.key.name }) { item ->
                val on = FeatureViewModel.isOn(featureStates, item.key.name)
                // Each row gets its own action, built from a PinRequest of the feature name and
                // its intent. All rows share the deviceSecure and pinDialog states.
                FeatureRow(item, on, SecurityFeatureCardAction(PinRequest(PinRequest.Feature(item.key.name), item.intent),
                    deviceSecure, pinDialog, mainViewModel, context))
            }
        }
    }
    // The dialog sits outside the list, so it does not depend on a row staying composed.
    // Confirming closes it and then starts the lock screen intent; dismissing only closes it.
    if (pinDialog.value) {
        PinDialog(onSetPin = {
            pinDialog.value = false
            context.startActivity(mainViewModel.lockScreenIntent)
        }, onDismiss = { pinDialog.value = false })
    }
}

/** The PIN pad scramble dialog that asks for a screen lock first; its buttons are ActionButtonContent's PIN dialog labels. */
@Composable
fun PinDialog(onSetPin: () -> Unit, onDismiss: () -> Unit) {
    // onDismissRequest is onDismiss, so back or a tap outside acts like the outlined button.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.security_feature_pin_pad_scramble)) },
        text = { Text(stringResource(R.string.pin_dialog_text)) },
        confirmButton = { Button(onClick = onSetPin, content = buttonLabel(ActionButtonContent.PIN_DIALOG_BUTTON2)) },
        dismissButton = { OutlinedButton(onClick = onDismiss, content = buttonLabel(ActionButtonContent.PIN_DIALOG_BUTTON1)) },
    )
}

@Composable
private fun FeatureRow(item: FeatureItem, on: Boolean, onClick: ActionCallback) {
    // clickable comes before padding, so the whole padded row is the touch target. alpha dims
    // every child, giving 0.4 for a disabled item, whose taps clickable(enabled = false) ignores.
    Row(
        modifier = Modifier.fillMaxWidth().alpha(if (item.enabled) 1f else 0.4f)
            .clickable(enabled = item.enabled) { onClick.run() }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Features without state always show icon. A stateful feature that is off, for example
        // hasState true and on false, shows offIcon.
        Image(painterResource(if (on || !item.key.hasState) item.icon else item.offIcon), null, Modifier.size(24.dp))
        Column(Modifier.padding(start = 16.dp)) {
            Text(item.title, style = MaterialTheme.typography.bodyLarge)
            // The on/off line and its colour appear only for stateful features.
            if (item.key.hasState) {
                Text(
                    stringResource(if (on) R.string.main_screen_feature_on else R.string.main_screen_feature_off),
                    style = MaterialTheme.typography.bodySmall,
                    color = colorResource(if (on) R.color.main_feature_on else R.color.main_feature_off),
                )
            }
        }
    }
}
