/*
 * Holds four QuadItem references fixed at construction, with value equality: equals compares the
 * four positions in order with Intrinsics.areEqual, and hashCode folds their hashes with
 * multiplier 31, counting a null item as 0.
 */
package com.motorola.motoaccount;

public final class ValueQuad {
    public final QuadItem first;
    public final QuadItem second;
    public final QuadItem third;
    public final QuadItem fourth;

    public ValueQuad(QuadItem first, QuadItem second, QuadItem third, QuadItem fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof ValueQuad)) {
            return false;
        }
        ValueQuad valueQuad = (ValueQuad) object;
        if (!Intrinsics.areEqual(this.first, valueQuad.first) || !Intrinsics.areEqual(this.second, valueQuad.second) || !Intrinsics.areEqual(this.third, valueQuad.third) || !Intrinsics.areEqual(this.fourth, valueQuad.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        QuadItem item = this.first;
        int hashCode = (item != null ? item.hashCode() : 0) * 31;
        QuadItem item2 = this.second;
        int hashCode2 = (hashCode + (item2 != null ? item2.hashCode() : 0)) * 31;
        QuadItem item3 = this.third;
        int hashCode3 = (hashCode2 + (item3 != null ? item3.hashCode() : 0)) * 31;
        QuadItem item4 = this.fourth;
        return hashCode3 + (item4 != null ? item4.hashCode() : 0);
    }
}
