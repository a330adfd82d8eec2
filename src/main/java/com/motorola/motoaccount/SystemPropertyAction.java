package com.motorola.motoaccount;

import java.security.PrivilegedAction;
import java.security.Security;

/** Reads a property selected by the [mode] index: the security property or the
 * system property for unsafe ASN.1 integers, otherwise the line separator. */
public final class SystemPropertyAction implements PrivilegedAction {
    public final int mode;

    public SystemPropertyAction(int i) {
        this.mode = i;
    }

    @Override
    public final Object run() {
        int i = mode;
        if (i == 0) {
           // Mode 0 reads a java.security property and mode 1 a JVM system property; either
           // returns null when the property is unset.
           return Security.getProperty("org.bouncycastle.asn1.allow_unsafe_integer");
        }
        if (i == 1) {
            return System.getProperty("org.bouncycastle.asn1.allow_unsafe_integer");
        }
        // Any other mode value returns the line separator.
        return System.getProperty("line.separator");
    }
}
