// A platform path with the scratch rectangle used to add rectangles to it, for outline hit tests.
package com.motorola.motoaccount;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {
    public final Path path;
    public RectF rect;

    public PathWrapper() {
        this(new Path());
    }

    public PathWrapper(Path path) {
        this.path = path;
    }

    /** Sets this path to first OP second; op: 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    public boolean op(PathWrapper first, PathWrapper second, int op) {
        Path.Op pathOp;
        switch (op) {
            case 0: pathOp = Path.Op.DIFFERENCE; break;
            case 1: pathOp = Path.Op.INTERSECT; break;
            case 2: pathOp = Path.Op.UNION; break;
            case 3: pathOp = Path.Op.XOR; break;
            default: pathOp = Path.Op.REVERSE_DIFFERENCE; break;
        }
        return path.op(first.path, second.path, pathOp);
    }

    public void reset() {
        path.reset();
    }
}
