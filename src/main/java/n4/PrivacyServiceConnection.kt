/*
 * Context-engine callback for the screen-privacy activity. Its bind result sets the activity's
 * isBound flag, and all three results are logged under a shared tag.
 */
package n4

import android.util.Log
import com.motorola.aiservices.contextengine.common.Status
import com.motorola.aiservices.sdk.connection.AIConnectionState
import com.motorola.aiservices.sdk.contextengine.callback.ContextEngineCallback
import com.motorola.securityhub.securelock.ui.ScreenPrivacyActivity

/** The screen-privacy activity's context-engine callback: the activity is bound while the engine is connected. */
class PrivacyServiceConnection(private val activity: ScreenPrivacyActivity, private val kind: Int) : ContextEngineCallback {
    override fun onBindResult(result: AIConnectionState) {
        Log.d("MotoSecure>>", "SecureLockStateActivity - onBindResult : $result")
        // Any state other than CONNECTED clears the flag, so a failed bind reads as unbound.
        activity.isBound = result == AIConnectionState.CONNECTED
    }

    override fun onSubscribeContextResult(status: Status) {
        Log.d("MotoSecure>>", "SecureLockStateActivity - subscribe context result : $status")
    }

    override fun onUnsubscribeContextResult(status: Status) {
        Log.d("MotoSecure>>", "SecureLockStateActivity - unsubscribe context result : $status")
    }
}
