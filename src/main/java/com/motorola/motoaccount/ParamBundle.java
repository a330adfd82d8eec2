/*
 * Mutable holder of a key, a label and a list of entries, with value equality over all three
 * fields. Null fields are handled through Objects.equals and Objects.hash.
 */
package com.motorola.motoaccount;

import java.util.List;
import java.util.Objects;

public final class ParamBundle {

    public String key;

    public String label;

    public List entries;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParamBundle)) {
            return false;
        }
        ParamBundle paramBundle = (ParamBundle) obj;
        return Objects.equals(this.key, paramBundle.key) && Objects.equals(this.label, paramBundle.label) && Objects.equals(this.entries, paramBundle.entries);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields equals compares, so equal bundles share a hash.
        return Objects.hash(this.key, this.label, this.entries);
    }
}
