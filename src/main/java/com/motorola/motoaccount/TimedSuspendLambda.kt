/*
 * Packs its arguments into a TimedBlock and suspends in CoroutineRunner.runTimed until that call
 * returns. Nothing else happens here.
 */
package com.motorola.motoaccount

internal class TimedSuspendLambda(
    private val timestamp: Any?,
    private val name: Any?,
    private val block: SecureLockSyncer,
    private val tags: TagSet,
    private val durationMs: Float
) {

    suspend operator fun invoke() {
        CoroutineRunner.runTimed(
            TimedBlock(
                timestamp,
                name,
                block,
                tags,
                durationMs
            )
        )
    }
}
