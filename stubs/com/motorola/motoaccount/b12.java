// Stands for Room's RoomOpenHelper under its minified name b12.
package com.motorola.motoaccount;

import androidx.room.RoomOpenHelper;

public final class b12 extends RoomOpenHelper {
    public b12(zc0 config, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(config.configuration, delegate, identityHash, legacyHash);
    }
}
