package com.motorola.motoaccount;

/** Builds its component once, on first use, from the supplier it was given. */
public final class ComponentManager {
    public final ObjectSupplier supplier;
    public final Object lock = new Object();
    public volatile Object component;

    public ComponentManager(ObjectSupplier supplier) {
        this.supplier = supplier;
    }

    public Object get() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }

    /** An activity's manager: its component is the application's, fetched once the activity is attached. */
    public ComponentManager(android.app.Activity activity) {
        this.supplier = () -> {
            if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
                throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: "
                        + activity.getApplication());
            }
            return ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
        };
    }

    public Object generatedComponent() {
        return get();
    }

    /** A fresh, empty holder for the activity's view-model creation extras. */
    public MultiAdapter createExtrasHolder() {
        return new MultiAdapter(0, false);
    }
}
