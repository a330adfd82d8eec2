/*
 * Takes a state from runOnMainLoop. When all items are active, buttonState has a bit of 0x21 set
 * and no pointer is consumed, it processes a location update. When not all items are active, it
 * collects location updates. Any other case does nothing.
 */
package com.motorola.motoaccount

class PendingItemsCheck(private val multiAdapter: MultiAdapter,
                        private val owner: Owner,
                        private val repository: RuleSet
) {
    suspend fun invoke(scope: CoroutineScopeHolder) {
        val pe = runOnMainLoop(scope)
        if (allItemsActive(pe) && pe.buttonState and 0x21 != 0 && !pe.pointers.any { it.isConsumed() }) {
            processLocationUpdate(scope, multiAdapter, owner, pe)
        } else if (!allItemsActive(pe)) {
            collectLocationUpdates(scope, repository, pe)
        }
    }
}
