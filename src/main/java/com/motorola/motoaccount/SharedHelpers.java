// Snapshot helpers of the real runtime (reads of a parent container that the current snapshot must not observe) and the option rows' surface shape.
package com.motorola.motoaccount;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SharedHelpers {
    private SharedHelpers() {}

    /** The option rows' surface: corners rounded by 16 dp. */
    public static final Shape SURFACE_SHAPE = RoundedShapes.roundedCorners(16f);

    public static Snapshot currentSnapshot() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    public static void restoreNonObservable(Snapshot snapshot, Snapshot nonObservable, Function1<Object, Unit> readObserver) {
        Snapshot.Companion.restoreNonObservable(snapshot, nonObservable, readObserver);
    }

    /** The snapshot's read observer, or null. */
    public static Function1<Object, Unit> readObserverOf(Snapshot snapshot) {
        return snapshot.getReadObserver();
    }
}
