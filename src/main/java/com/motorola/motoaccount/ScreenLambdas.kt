@file:JvmName("ScreenLambdas")

package com.motorola.motoaccount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.motorola.securityhub.R

// Contents of the onboarding sheet's buttons: the two labels and the four icons.

@JvmField
val startLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.onboard_get_started)) }

@JvmField
val skipLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.onboard_skip)) }

@JvmField
val previousIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_onboard_previous), stringResource(R.string.onboard_previous))
}

@JvmField
val nextIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_onboard_next), stringResource(R.string.onboard_next))
}

@JvmField
val doneIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_onboard_done), stringResource(R.string.onboard_done))
}

@JvmField
val closeIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_onboard_close), stringResource(R.string.onboard_close))
}
