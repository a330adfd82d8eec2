package com.motorola.motoaccount;

import android.database.MatrixCursor;

/** One helper class for several roles, chosen by the kind given to its constructor. */
public final class MotoAppHelper {
    public final int kind;

    public MotoAppHelper(int kind) {
        this.kind = kind;
    }

    /**
     * The provider's families: the one family, "security", that every feature row names in
     * FAMILY_ID, with the features' version and priority; as buildFeatureCursor, the same for V4 and V5.
     */
    public static MatrixCursor buildFamilyCursor(ApiVersion version) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_ID", "PRIORITY", "VERSION", "TITLE"});
        cursor.newRow().add("_ID", "security").add("PRIORITY", 3).add("VERSION", 1)
                .add("TITLE", com.motorola.securityhub.R.string.app_name);
        return cursor;
    }
}
