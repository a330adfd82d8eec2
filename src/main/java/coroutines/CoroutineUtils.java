package coroutines;

import com.motorola.motoaccount.Coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines launch with Kotlin's default-argument mask; hands on to motoaccount.Coroutines. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return Coroutines.launch(scope, context, start, block, defaults);
    }

    /** Launches the block in a new scope on the dispatcher. */
    public static Job execute(CoroutineContext dispatcher, Function2 block) {
        return launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher), null, 0, block, 3);
    }
}
