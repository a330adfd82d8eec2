package y4

import android.app.Application
import android.app.KeyguardManager
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the device has a secure screen lock (PIN, pattern or password), which screen privacy rests on. */
class LockStateViewModel(application: Application) : AndroidViewModel(application) {
    private val _deviceSecure = MutableStateFlow(false)
    val deviceSecure: StateFlow<Boolean> = _deviceSecure

    fun refreshLockState() {
        _deviceSecure.value = getApplication<Application>().getSystemService(KeyguardManager::class.java)?.isDeviceSecure == true
    }
}
