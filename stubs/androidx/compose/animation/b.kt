// Thin adapter under the minified name androidx.compose.animation.b: b() is AnimatedVisibility(visible, modifier,
// enter, exit, label, content) with the project's EnterAnimation / ExitAnimation holders; null takes the defaults.
@file:JvmName("b")

package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.motorola.motoaccount.EnterAnimation
import com.motorola.motoaccount.ExitAnimation
import com.motorola.motoaccount.lambdaAs

@Composable
fun b(visible: Boolean, modifier: Modifier?, enter: EnterAnimation?, exit: ExitAnimation?, label: String?, content: Any) {
    AnimatedVisibility(visible, modifier ?: Modifier, enter?.transition ?: (fadeIn() + expandIn()),
        exit?.transition ?: (shrinkOut() + fadeOut()), label ?: "AnimatedVisibility",
        lambdaAs<@Composable AnimatedVisibilityScope.() -> Unit>(content))
}
