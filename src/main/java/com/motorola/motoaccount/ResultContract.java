// The activity-result contract under the name the account screen uses: kind 0 picks one image (PickImageContract).
package com.motorola.motoaccount;

public final class ResultContract extends PickImageContract {
    public ResultContract(int kind) {
        super(kind);
    }
}
