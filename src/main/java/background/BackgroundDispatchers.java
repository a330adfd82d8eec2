package background;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' IO dispatcher, for background work of the services. */
public final class BackgroundDispatchers {
    private BackgroundDispatchers() {
    }

    public static final CoroutineDispatcher IO = Dispatchers.getIO();
}
