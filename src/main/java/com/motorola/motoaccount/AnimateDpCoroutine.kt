/*
 * Animates a Dp holder toward targetValue only when the two differ. Without spring it calls
 * animateTo. With spring it picks a spec by matching the current value against optimizedType's
 * four values (null if none match) and passes that spec with explicitSpec to animateWithSpec.
 */
package com.motorola.motoaccount

suspend fun animateDpCoroutine(
    currentState: DpHolder,
    targetValue: Float,
    useSpring: Boolean,
    optimizedType: AnimationConfig,
    explicitSpec: AnimationSpec?
) {
    val currentValue = currentState.state.value as Dp
    if (currentValue != Dp(targetValue)) {
        if (!useSpring) {
            currentState.animateTo(Dp(targetValue))
        } else {
            var fImpl: AnimationSpec? = when (currentState.state.value as Dp) {
                optimizedType.zeroValue -> Subscription(0L)
                optimizedType.springValue -> SpringSpec()
                optimizedType.tweenValue -> TweenSpec()
                optimizedType.snapValue -> SnapSpec()
                else -> null
            }
            currentState.let { animateWithSpec(it, targetValue, fImpl, explicitSpec) }
        }
    }
}
