package com.motorola.motoaccount

suspend fun delayedCounterCoroutine(
    counterState: Counter,
    triggerState: MutableState<Boolean>
) {
    // Incremento linear até 99
    repeat(99) {
        kotlinx.coroutines.delay(40L) // Controle de velocidade
        counterState.count++
    }
    // Pausa de 100 ms antes de ativar o gatilho
    kotlinx.coroutines.delay(100L)
    // The trigger fires about 4.06 s after start: 99 × 40 ms, plus 100 ms.
    triggerState.value = true
}
