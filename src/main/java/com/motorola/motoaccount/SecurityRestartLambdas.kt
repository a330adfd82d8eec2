// Restart blocks of the SecurityHubUtils3 composables: each recomposes its function with the saved arguments.
package com.motorola.motoaccount

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer

/** SecurityLevelSummary(index). */
class TitleRestartLambda(private val index: Int, private val changed: Int, private val kind: Int, private val unused: Byte) :
    (Composer, Int) -> Unit {
    /**
     * The Int that Compose passes to a restart block is ignored; the call is rebuilt only from the
     * index and flags saved in the constructor.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // changed or 1 turns on the lowest bit of the saved flags before the function runs again,
        // so a saved 4 reaches SecurityLevelSummary as 5.
        SecurityHubUtils3.SecurityLevelSummary(index, composer, changed or 1)
    }
}

/** ShowPermissionDialog(activity, action, isRationale, message). */
class TopBarRestartLambda(
    private val activity: ComponentActivity, private val action: String?, private val isRationale: Boolean,
    private val message: String?, private val changed: Int, private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // defaults is passed through unchanged, so parameters that took their default values in
        // the first call take them again on every restart.
        SecurityHubUtils3.ShowPermissionDialog(activity, action, isRationale, message, composer, changed or 1, defaults)
    }
}

/** ShowRationale's restart block is ActivityContent. */
fun HeaderRestartLambda(activity: ComponentActivity, message: String?, titleRes: Int, changed: Int, defaults: Int) =
    ActivityContent(activity, message, titleRes, changed, defaults)

/** ProvideWindowComposition(content, parent, holder). */
class DialogRestartLambda(
    private val content: Action0, private val parent: DialogConfig, private val holder: ComposableLambdaHolder,
    private val changed: Int, private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The same content, parent and holder objects from the first call are passed again, with
        // the lowest changed bit turned on.
        SecurityHubUtils3.ProvideWindowComposition(content, parent, holder, composer, changed or 1)
    }
}

/** SecurityItemList(list, modifier, onItemClick). */
class MenuListRestartLambda(
    private val list: ArrayList<MenuItem>, private val modifier: UiModifier, private val onItemClick: Action1,
    private val changed: Int, private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // list is the same ArrayList reference the first call received, so recomposition sees
        // whatever it holds at restart time.
        SecurityHubUtils3.SecurityItemList(list, modifier, onItemClick, composer, changed or 1)
    }
}

/** AppLogoHeader(colorRes) (kind 7). */
class IntRestartLambda(private val value: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // AppLogoHeader takes no changed flags, so only the saved value is replayed.
        SecurityHubUtils3.AppLogoHeader(value, composer)
    }
}
