// Thin adapter: reads SwipeDismissBehavior's package-private swipeDirection (minified field d).
package com.google.android.material.behavior;

public final class SwipeDirections {
    private SwipeDirections() {
    }

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
