package n4

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.motorola.motoaccount.ComponentManager
import com.motorola.motoaccount.ContextAvailableListener
import com.motorola.motoaccount.GeneratedComponentManager
import com.motorola.motoaccount.StateHelpers

/**
 * The Hilt-style base of the secure-lock activities that are written in Kotlin without a generated
 * Hilt_ class: the component is made once the context is available (ContextAvailableListener of the
 * given kind) and the view models come from the ApplicationComponent.
 */
abstract class SecureLockBaseActivity(kind: Int) : ComponentActivity(), GeneratedComponentManager {
    private val componentManager by lazy { ComponentManager(this as Activity) }

    init {
        addOnContextAvailableListener(ContextAvailableListener(this, kind))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = StateHelpers.createFactory(this, super.defaultViewModelProviderFactory)
}
