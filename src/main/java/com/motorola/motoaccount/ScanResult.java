// The result of the last malware scan as the main screen shows it: its security level.
package com.motorola.motoaccount;

public final class ScanResult {
    public final ScanStatus status;

    public ScanResult(ScanStatus status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScanResult && java.util.Objects.equals(this.status, ((ScanResult) o).status);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.status);
    }
}
