/*
 * Runs one fling on a FlingScrollState along its orientation and writes the outcome back into an
 * offset holder. The incoming value must be a FlingSourceState, or the cast throws.
 */
package com.motorola.motoaccount

class OffsetAnimateLambda(
    private val outerState: FlingScrollState,
    private val offsetHolder: AnimatableValue,
    private val velocity: Long
) {
    private var state: FlingScrollState? = null
    private var startValue: Long = 0L
    private var sourceState: Any? = null

    suspend operator fun invoke(value: Any?) {
        sourceState = value
        val sourceState = value as FlingSourceState
        state = outerState

        val adapter = FlingAnimationAdapter(outerState, sourceState)
        val observer = outerState.animation

        // Read before the fling suspends, so the write-back builds on the offset as it was before
        // the fling.
        startValue = offsetHolder.value

        // Calculate velocity based on orientation (Horizontal/Vertical)
        val v = if (outerState.orientation == Orientation.Horizontal) {
            FloatOffset.getX(velocity) // x
        } else {
            FloatOffset.getY(velocity) // y
        }

        // This call suspends while the animation runs
        val targetVelocity = observer.performFling(adapter, outerState.convert(v))

        // The fling's returned number goes back through the same convert call that was applied to
        // the input velocity.
        val resultVelocity = outerState.convert((targetVelocity as Number).toFloat())

        // Apply the result back to the holder based on orientation
        offsetHolder.value = if (outerState.orientation == Orientation.Horizontal) {
            // Horizontal passes the result as the first coordinate and 0 as the second; vertical
            // below does the reverse.
            FloatOffset.copy(startValue, resultVelocity, 0.0f, 2)
        } else {
            FloatOffset.copy(startValue, 0.0f, resultVelocity, 1)
        }
    }
}
