@file:JvmName("ButtonContents")

package com.motorola.motoaccount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.motorola.securityhub.R

// The labels of the clear-app-data card's buttons: left cancels, right deletes the app data.

@JvmField
val leftContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.clear_app_data_cancel)) }

@JvmField
val rightContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.clear_app_data_confirm)) }

// The onboarding pager's round buttons: back and forward arrows.

@JvmField
val PREVIOUS: @Composable RowScope.() -> Unit = { Text("\u2190") }

@JvmField
val NEXT: @Composable RowScope.() -> Unit = { Text("\u2192") }
