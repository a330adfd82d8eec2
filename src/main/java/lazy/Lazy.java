package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A value built by its initializer on first use, once (Kotlin's synchronized lazy). */
public final class Lazy<T> {
    private final kotlin.Lazy<T> delegate;

    @SuppressWarnings("unchecked")
    public Lazy(Function0 initializer) {
        this.delegate = (kotlin.Lazy<T>) LazyKt.lazy(initializer);
    }

    public T getValue() {
        return delegate.getValue();
    }
}
