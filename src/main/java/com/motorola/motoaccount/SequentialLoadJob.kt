/*
 * Loads firstStep, then secondStep. The second load starts only after the first returns and is
 * skipped if the first throws.
 */
package com.motorola.motoaccount

class SequentialLoadJob(val firstStep: FirstStep, val secondStep: SecondStep) {
    suspend fun invoke() {
        firstStep.load()
        secondStep.load()
    }
}
