/*
 * Sends a ForwardingHolder wrapping eventBus to the owner's event channel. When no channel is set
 * it does nothing, and send may suspend.
 */
package com.motorola.motoaccount

internal class ViewModelEventLambda(
    private val owner: EventOwner,
    private val eventBus: Subscription
) {

    suspend operator fun invoke() {
        val channel = owner.eventChannel
        if (channel != null) {
            channel.send(ForwardingHolder(eventBus))
        }
    }
}
