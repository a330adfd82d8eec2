package com.motorola.motoaccount;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The hidden View members that UiUtils.forceDisplayListRefresh looks up once by reflection, and whether that failed. */
public final class DisplayListCache {
    private DisplayListCache() {}

    public static boolean initialized;
    public static boolean failed;
    public static Method updateMethod;
    public static Field recreateField;
}
