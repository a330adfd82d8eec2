// A named marker value of the coroutine select/channel code (kotlinx.coroutines' internal Symbol).
package com.motorola.motoaccount;

public final class DecisionResult {
    public final String symbol;

    public DecisionResult(String symbol, int flags, boolean marker) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + this.symbol + ">";
    }
}
