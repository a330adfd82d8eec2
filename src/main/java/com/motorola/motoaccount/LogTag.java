// Log tag of the Moto ID library: the simple name of the class that logs.
package com.motorola.motoaccount;

public final class LogTag {
    private LogTag() {
    }

    public static String getTag() {
        return tagOf(new Throwable().getStackTrace());
    }

    /** The same tag as getTag(), for the callers that ask for it as get(). */
    public static String get() {
        return tagOf(new Throwable().getStackTrace());
    }

    /** The same tag, for the metrics code that asks for it as tag(). */
    public static String tag() {
        return tagOf(new Throwable().getStackTrace());
    }

    /** stack[1] is the caller of getTag()/get(). */
    private static String tagOf(StackTraceElement[] stack) {
        if (stack.length < 2) {
            return "MotoId_";
        }
        String name = stack[1].getClassName();
        int dot = name.lastIndexOf('.');
        name = dot >= 0 ? name.substring(dot + 1) : name;
        int dollar = name.indexOf('$');
        return "MotoId_" + (dollar > 0 ? name.substring(0, dollar) : name);
    }
}
