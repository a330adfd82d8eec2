package runtime;

/** Kotlin's Intrinsics parameter checks, for the decompiled view models. */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
