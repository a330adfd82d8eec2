package o4

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.motorola.motoaccount.MotoSecureUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Screen privacy's state: the platform setting secure_locked_state (1 on, 0 off or never written). */
class PrivacyViewModel(application: Application) : AndroidViewModel(application) {
    private val _privacyState = MutableStateFlow(0)
    val privacyState: StateFlow<Int> = _privacyState

    fun refreshState() {
        _privacyState.value = MotoSecureUtils.getScreenPrivacyState(getApplication())
    }
}
