package settings;

import android.content.Context;
import android.content.SharedPreferences;

import config.Environment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The metrics settings: the environment and whether logging is enabled, kept in the metrics
 * preferences, which also hold the SDK's config.
 */
public final class SettingsRepository {
    public static final String PREFERENCES_NAME = "metrics_settings";

    /** Writes are launched here, off the caller's thread. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));

    public final Lazy<SharedPreferences> preferences;

    public SettingsRepository(Context context) {
        this.preferences = preferencesOf(context);
    }

    public static Lazy<SharedPreferences> preferencesOf(Context context) {
        return LazyKt.lazy(() -> context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    /** PRODUCTION until another environment is set. */
    public Environment environment() {
        return Environment.valueOf(preferences.getValue().getString("environment", Environment.PRODUCTION.name()));
    }

    public void setEnvironment(Environment environment) {
        preferences.getValue().edit().putString("environment", environment.name()).apply();
    }

    public void setLoggingEnabled(boolean enabled) {
        preferences.getValue().edit().putBoolean("logging_enabled", enabled).apply();
    }
}
