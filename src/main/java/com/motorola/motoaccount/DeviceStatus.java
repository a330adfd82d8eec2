// The device's scan availability: state 1 lets the user start a scan from the scan-now row.
package com.motorola.motoaccount;

public final class DeviceStatus {
    public final Integer state;

    public DeviceStatus(Integer state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeviceStatus && java.util.Objects.equals(this.state, ((DeviceStatus) o).state);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.state);
    }
}
