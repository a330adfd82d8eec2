// The types of PrimitiveStateKind's kinds 0 to 25 (initial values of remembered Compose state),
// under the names it uses. No job reaches those kinds; each type only holds what it is given.
// Kinds 26 to 29 (the Moto ID singletons and preferences) run on the project's own classes.
package com.motorola.motoaccount;

import android.graphics.PathMeasure;

import java.util.Map;

final class ScrollState {
}

final class PathMeasureHolder {
    final PathMeasure pathMeasure;

    PathMeasureHolder(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }
}

final class RippleConfig {
}

final class EmptyHolder {
    static final EmptyHolder DEFAULT = new EmptyHolder();
}

final class StateMap {
    final Map map;

    StateMap(Map map) {
        this.map = map;
    }
}

final class PointerState {
}

final class EmptyBox {
    static final EmptyBox DEFAULT = new EmptyBox();
}

final class Colors {
    static final Colors b = new Colors();
}

final class SharedState {
    final Object value;
    boolean initialized;

    SharedState(Object value) {
        this.value = value;
    }

    void initialize() {
        initialized = true;
    }
}

final class TypographyKey {
}

final class ItemList {
}

final class IntSize {
    final int width;
    final int height;

    IntSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

enum AnchoredDraggableStates {
    Closed
}

final class AnchorState {
    final AnchoredDraggableStates state;

    AnchorState(AnchoredDraggableStates state) {
        this.state = state;
    }
}

final class IndexHolder {
    final int index;

    IndexHolder(int index) {
        this.index = index;
    }
}
