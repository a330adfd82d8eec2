package androidx.compose.runtime

import kotlinx.coroutines.flow.Flow

// Stands for the minified class "d" of compose-runtime (SnapshotStateKt) as the decompiled code calls
// it, from Java and Kotlin: the state factories, and rememberUpdatedState driven by the given composer.
@Suppress("ClassName")
object d {
    /** derivedStateOf(calculation). */
    @JvmStatic
    fun <T> c(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** mutableFloatStateOf(value). */
    @JvmStatic
    fun e(value: Float): MutableFloatState = mutableFloatStateOf(value)

    /** mutableIntStateOf(value). */
    @JvmStatic
    fun f(value: Int): MutableIntState = mutableIntStateOf(value)

    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun <T> h(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    /** mutableStateOf(value) with structural equality. */
    @JvmStatic
    fun <T> i(value: T): MutableState<T> = mutableStateOf(value)

    /** rememberUpdatedState(value): one remembered state whose value is set to the latest value on each pass. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> j(value: T, composer: Composer): State<T> {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = mutableStateOf(value)
            composer.updateRememberedValue(state)
        }
        (state as MutableState<T>).value = value
        return state
    }

    /** snapshotFlow(block). */
    @JvmStatic
    fun <T> k(block: () -> T): Flow<T> = snapshotFlow(block)
}
