// Material3 top app bar pieces for the decompiled permission screens: the composable cores the Java bridges
// TopBars / TopBarDefaults call (Dp and Color taken as Float and Long), the empty title, and the bar's slots.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.motorola.motoaccount

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.motorola.securityhub.R

/** TopAppBar; a NaN expandedHeight or null insets take Material3's defaults. */
@Composable
fun TopBarCore(
    title: Any, modifier: Modifier, navigationIcon: Any, actions: Any, expandedHeight: Float, windowInsets: WindowInsets?,
    colors: TopAppBarColors
) {
    TopAppBar(
        title = lambdaAs<@Composable () -> Unit>(title),
        modifier = modifier,
        navigationIcon = lambdaAs<@Composable () -> Unit>(navigationIcon),
        actions = lambdaAs<@Composable RowScope.() -> Unit>(actions),
        expandedHeight = if (expandedHeight.isNaN()) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
        windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
        colors = colors,
    )
}

/** topAppBarColors with the given container colour (packed). */
@Composable
fun topBarColorsCore(containerColor: Long): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong()))

object StaticComposables {
    /** A title slot that shows nothing. */
    @JvmField
    val EMPTY_TITLE: ComposableLambda = composableLambdaInstance(-1, false, @Composable {})
}

/** The navigation icon (kind 2): a back arrow that closes the activity, test-tagged with tag. */
fun BackNavigationLambda(kind: Int, activity: ComponentActivity, tag: String?): @Composable () -> Unit = {
    IconButton(onClick = { activity.finish() }, modifier = Modifier.testTag(tag ?: "btn_back")) {
        Icon(
            painterResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material),
            contentDescription = stringResource(R.string.motoid_lsf_back)
        )
    }
}

/** The bar's actions are ComposableContentLambda kind 0: with visible set, the tips icon opening FeatureTipActivity for featureName. */
fun TopBarActionsLambda(context: Context, featureName: String?, visible: Boolean): Any = ComposableContentLambda(context, featureName, visible)
