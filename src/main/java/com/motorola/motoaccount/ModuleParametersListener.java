// Receives the parameters a module was provided with.
package com.motorola.motoaccount;

public interface ModuleParametersListener {
    void onModuleParameters(ProviderableModuleParameters parcel);
}
