package com.motorola.securityhub.ui.view

import android.app.KeyguardManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModelProvider
import com.motorola.motoaccount.ApplicationComponent
import com.motorola.motoaccount.ComposableContent
import com.motorola.motoaccount.ComposeHelpers
import com.motorola.motoaccount.FeatureIntentHelper
import com.motorola.motoaccount.GeneratedComponentManager
import com.motorola.motoaccount.PinDialog
import com.motorola.motoaccount.TransparentActivityContent
import com.motorola.motoaccount.ViewModelFactory

/**
 * The handler of the PIN pad scramble row's action (com.motorola.securityhub.action.PIN_DIALOG), in a
 * translucent window: with a screen lock set it opens the PIN pad scramble settings, otherwise it asks
 * for a screen lock first, as the main screen's PIN pad scramble card does.
 */
class TransparentActivity : ComponentActivity() {
    @JvmField
    val viewModel = viewModels<FeatureIntentHelper>()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactory((application as GeneratedComponentManager).generatedComponent() as ApplicationComponent,
            super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComposeHelpers.setContent(this, ComposableContent(-1290513537, TransparentActivityContent(this, 1), true))
    }

    @Composable
    fun Content(viewModel: FeatureIntentHelper) {
        if (getSystemService(KeyguardManager::class.java)?.isDeviceSecure == true) {
            LaunchedEffect(Unit) {
                val intent = viewModel.getFeatureIntent("PIN_SCRAMBLING_SECURITY_FEATURE", true)
                if (viewModel.isIntentResolvable(intent)) startActivity(intent)
                finish()
            }
            return
        }
        PinDialog(onSetPin = {
            startActivity(viewModel.lockScreenIntent)
            finish()
        }, onDismiss = { finish() })
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
