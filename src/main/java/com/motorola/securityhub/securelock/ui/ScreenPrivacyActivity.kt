/*
 * Hosts a Compose screen driven by a privacy view model and a lock-state view model, and asks both
 * to reload their state each time the activity resumes. The mutable contextEngine and isBound
 * fields together track a service binding, which onStop releases.
 */
package com.motorola.securityhub.securelock.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.motorola.aiservices.sdk.contextengine.api.ContextEngine
import n4.PrivacyServiceConnection
import n4.SecureLockBaseActivity
import o4.PrivacyViewModel
import y4.LockStateViewModel

class ScreenPrivacyActivity : SecureLockBaseActivity(2) {
    private val TAG = "SecureLockStateActivity"
    /**
     * Delegates from viewModels() keep the same instances across configuration changes, so the
     * screen's state survives rotation.
     */
    private val privacyViewModel: PrivacyViewModel by viewModels()
    private val lockStateViewModel: LockStateViewModel by viewModels()
    var contextEngine: ContextEngine? = null
    val serviceConnection = PrivacyServiceConnection(this, 0)
    var isBound = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ScreenPrivacyScreen(
                privacyViewModel = privacyViewModel,
                lockStateViewModel = lockStateViewModel
            )
        }
    }

    override fun onResume() {
        super.onResume()
        privacyViewModel.refreshState()
        lockStateViewModel.refreshLockState()
    }

    /**
     * Both checks must pass before unbinding: if isBound is true but contextEngine is null,
     * nothing is unbound and isBound stays true.
     */
    override fun onStop() {
        super.onStop()
        if (isBound) {
            val engine = contextEngine
            if (engine != null) {
                engine.unbindFromService()
                contextEngine = null
                isBound = false
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
