package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The kotlinx.coroutines dispatchers the view models launch on. */
public final class AppDispatchers {
    private AppDispatchers() {
    }

    public static final MainCoroutineDispatcher MAIN = Dispatchers.getMain();
}
