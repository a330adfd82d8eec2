/*
 * Keeps a process-wide PrimitiveTable in an AtomicReference: lookups read the current table
 * without locking, and registering a wrapper builds a replacement table from the current one and
 * swaps it in.
 */
package com.motorola.motoaccount;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistryHolder {
    public static final PrimitiveRegistryHolder globalInstance = new PrimitiveRegistryHolder();
    public final AtomicReference registry = new AtomicReference(new PrimitiveTable(new RegistryBuilder(8)));

    public final Class getInputPrimitiveClass(Class cls) throws GeneralSecurityException {
        HashMap map = ((PrimitiveTable) this.registry.get()).wrappers;
        // A class with no registered wrapper raises GeneralSecurityException instead of returning
        // null.
        if (map.containsKey(cls)) {
            return ((PrimitiveFactory) map.get(cls)).getInputPrimitiveClass();
        }
        throw new GeneralSecurityException("No input primitive class for " + String.valueOf(cls) + " available");
    }

    /**
     * synchronized stops two registrations from both starting from the same table, where the later
     * set would drop the other's wrapper; if addWrapper throws, no new table is set.
     */
    public final synchronized void registerPrimitiveWrapper(PrimitiveEntry primitiveEntry) throws GeneralSecurityException {
        RegistryBuilder registryBuilder = new RegistryBuilder((PrimitiveTable) this.registry.get());
        registryBuilder.addWrapper(primitiveEntry);
        this.registry.set(new PrimitiveTable(registryBuilder));
    }
}
