// The security level a malware scan arrived at: code 0 excellent, 1 very good, 2 good, 3 fair; null while none is known.
package com.motorola.motoaccount;

public final class ScanStatus {
    public final Integer code;

    public ScanStatus(Integer code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScanStatus && java.util.Objects.equals(this.code, ((ScanStatus) o).code);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.code);
    }
}
