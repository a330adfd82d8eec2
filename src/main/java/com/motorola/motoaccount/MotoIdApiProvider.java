/*
 * Lazily fills the shared MotoIdApiManager.instance from MotoIdApiImpl.instance on the first
 * request and returns it on later calls. getInstance is an alias for getApi.
 */
package com.motorola.motoaccount;

public final class MotoIdApiProvider {
    public final MotoIdApi getApi() {
        MotoIdApi api = MotoIdApiManager.instance;
        if (api == null) {
            MotoIdApi created;
            // Double-checked lazy creation of the shared instance
            synchronized (this) {
                // The value is read again under the lock, so a thread that waited reuses what
                // another thread stored rather than assigning it a second time.
                created = MotoIdApiManager.instance;
                if (created == null) {
                    created = MotoIdApiImpl.instance;
                    MotoIdApiManager.instance = created;
                }
            }
            return created;
        }
        return api;
    }

    /** getApi under the name PrimitiveStateKind calls. */
    public final MotoIdApi getInstance() {
        return getApi();
    }
}
