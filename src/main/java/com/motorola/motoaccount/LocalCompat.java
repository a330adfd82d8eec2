/*
 * Holds one composition local for the saved-state registry owner. It is resolved once during class
 * initialisation and shared through a static field. The local published by the Compose UI platform
 * class is preferred; otherwise the class builds its own StaticValueLocal.
 */
package com.motorola.motoaccount;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class LocalCompat {
    public static final androidx.compose.runtime.e savedStateRegistryOwnerLocal;

    // Looks the local up by reflection; a marked getter, a lookup failure or a missing value falls back to a default.
    static {
        Object result;
        androidx.compose.runtime.e local = null;
        try {
            ClassLoader classLoader = SavedStateLocals.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            // Failed class or method lookups, and a null class loader rejected by checkNotNull,
            // throw into the catch below.
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalSavedStateRegistryOwner", new Class[0]);
            Annotation[] annotations = method.getAnnotations();
            Intrinsics.checkNotNullExpressionValue(annotations, "getAnnotations(...)");
            int length = annotations.length;
            int i = 0;
            // The getter is invoked only after every annotation has been checked; finding a
            // DeprecationMarker breaks out with the local still null.
            while (true) {
                if (i >= length) {
                    // The getter is static, so it is invoked with a null receiver; a result of
                    // another type is dropped as null.
                    Object invoked = method.invoke(null, new Object[0]);
                    local = invoked instanceof androidx.compose.runtime.e ? (androidx.compose.runtime.e) invoked : null;
                    break;
                }
                if (annotations[i] instanceof DeprecationMarker) {
                    break;
                } else {
                    i++;
                }
            }
            result = local;
        } catch (Throwable th) {
            // Catching Throwable keeps class initialisation from failing; the failure wrapper is
            // then treated below as not found.
            result = SecurityHubUtils3.createFailure(th);
        }
        androidx.compose.runtime.e found = (androidx.compose.runtime.e) (result instanceof CaughtFailure ? null : result);
        if (found == null) {
            found = new StaticValueLocal(new LazyInitializer(10));
        }
        savedStateRegistryOwnerLocal = found;
    }
}
