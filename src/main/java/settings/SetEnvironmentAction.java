/*
 * Coroutine body that writes the chosen environment through SettingsRepository.setEnvironment and
 * returns Unit without suspending. The write goes through SharedPreferences.apply, so it returns
 * before the value reaches disk.
 */
package settings;

import config.Environment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body that stores a new environment. */
public final class SetEnvironmentAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SettingsRepository repository;
    private final Environment environment;

    public SetEnvironmentAction(SettingsRepository repository, Environment environment, Continuation<?> completion) {
        this.repository = repository;
        this.environment = environment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        repository.setEnvironment(environment);
        return Unit.INSTANCE;
    }
}
