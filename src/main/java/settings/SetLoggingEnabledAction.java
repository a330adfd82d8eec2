/*
 * Coroutine body that writes the logging switch through SettingsRepository.setLoggingEnabled and
 * returns Unit at once. The write uses SharedPreferences.apply, so it is in memory immediately and
 * on disk later.
 */
package settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body that stores whether metrics logging is enabled. */
public final class SetLoggingEnabledAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SettingsRepository repository;
    private final boolean enabled;

    public SetLoggingEnabledAction(SettingsRepository repository, boolean enabled, Continuation<?> completion) {
        this.repository = repository;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        repository.setLoggingEnabled(enabled);
        return Unit.INSTANCE;
    }
}
