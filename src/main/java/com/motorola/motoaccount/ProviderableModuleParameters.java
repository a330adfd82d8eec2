// The parameters handed to a module by its provider, as a bundle.
package com.motorola.motoaccount;

import android.os.Bundle;

public final class ProviderableModuleParameters {
    public final Bundle values;

    public ProviderableModuleParameters(Bundle values) {
        this.values = values;
    }
}
