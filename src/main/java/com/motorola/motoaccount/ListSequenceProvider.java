/*
 * Wraps a list and creates projections over it, with `kind` choosing both the projection class and
 * the mode passed to it.
 */
package com.motorola.motoaccount;

import java.util.List;

public final class ListSequenceProvider extends ListBackedProvider {
    public final int kind;

    public ListSequenceProvider(List list, int i) {
        super(list);
        this.kind = i;
    }

    @Override
    public final ListProjection createProjection() {
        // Mapping: 0 gives variant mode 0, 1 gives mode class 0, 2 gives variant 1, 3 gives mode
        // class 1, 4 gives mode class 2, and 5 gives the plain projection. Any other value,
        // negatives included, gives variant 2. Each call builds a new projection over the same
        // source.
        switch (this.kind) {
            case 0:
                return new ListProjectionVariant((List) this.source, 0);
            case 1:
                return new ListProjectionMode((List) this.source, 0);
            case 2:
                return new ListProjectionVariant((List) this.source, 1);
            case 3:
                return new ListProjectionMode((List) this.source, 1);
            case 4:
                return new ListProjectionMode((List) this.source, 2);
            case 5:
                return new PlainListProjection((List) this.source);
            default:
                return new ListProjectionVariant((List) this.source, 2);
        }
    }
}
