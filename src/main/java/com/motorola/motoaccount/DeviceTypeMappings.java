// The switch map of MotoDeviceType used by WebIdAuth: each type's case number, in declaration order.
package com.motorola.motoaccount;

import com.motorola.motoaccount.utils.MotoDeviceType;

public final class DeviceTypeMappings {
    public static final int[] $SwitchMap$com$motorola$motoaccount$utils$MotoDeviceType;

    static {
        int[] map = new int[MotoDeviceType.values().length];
        map[MotoDeviceType.MOTO_PRC.ordinal()] = 1;
        map[MotoDeviceType.MOTO_ROW.ordinal()] = 2;
        map[MotoDeviceType.MOTO_FCNT.ordinal()] = 3;
        map[MotoDeviceType.OTHER.ordinal()] = 4;
        $SwitchMap$com$motorola$motoaccount$utils$MotoDeviceType = map;
    }

    private DeviceTypeMappings() {
    }
}
