/*
 * Runs a two-argument suspend block that reads the owner's current value and offset and has
 * computeTarget derive a target from them and velocity. It then calls dragTo with
 * DragPriority.Default, a SettleBlock and itself as continuation. invokeSuspend returns
 * COROUTINE_SUSPENDED while dragTo is pending and Unit once it is done. label changes from 0 to 1
 * before dragTo, so a resume takes the finishing branch.
 */
package com.motorola.motoaccount

class ValueCollectorJob(
    @JvmField val owner: Source,
    @JvmField val velocity: Float,
    completion: TaskContinuation?
) : SuspendBlock(2, completion), TwoArgFunction {

    @JvmField
    var label = 0

    override fun create(value: Any?, completion: TaskContinuation?): TaskContinuation {
        return ValueCollectorJob(owner, velocity, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as TaskContinuation?) as ValueCollectorJob).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            SecurityHubUtils3.throwIfFailure(result)
            return unit
        }
        SecurityHubUtils3.throwIfFailure(result)
        label = 1
        // valueState must be a ValueState, or this cast throws ClassCastException.
        val currentValue = (owner.valueState as ValueState).value
        val offset = owner.requireOffset()
        val target = owner.computeTarget(offset, velocity, currentValue)
        val outcome = if (true) {
            owner.dragTo(target, DragPriority.Default, SettleBlock(owner, velocity, null), this)
        } else {
            owner.dragTo(currentValue, DragPriority.Default, SettleBlock(owner, velocity, null), this)
        }
        if (outcome === suspended) {
            return suspended
        }
        return unit
    }
}
