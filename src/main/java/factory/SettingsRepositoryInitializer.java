/*
 * Lazy initializer that builds the object for its kind when invoked. Kind 13 builds a
 * SettingsRepository from the owner's context; every other kind throws IllegalArgumentException.
 */
package factory;

import com.motorola.metrics.provider.SettingsProvider;

import kotlin.jvm.functions.Function0;

import settings.SettingsRepository;

/** Lazy initializers of the metrics code, chosen by kind; 13 builds the settings provider's repository. */
public final class SettingsRepositoryInitializer implements Function0<Object> {
    private final int kind;
    private final Object owner;

    public SettingsRepositoryInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                // The owner must be a SettingsProvider, or the cast throws. Each invoke builds a
                // new repository, so sharing one relies on the lazy holder calling this once.
                return new SettingsRepository(((SettingsProvider) owner).getContext());
            default:
                throw new IllegalArgumentException("unknown initializer kind " + kind);
        }
    }
}
