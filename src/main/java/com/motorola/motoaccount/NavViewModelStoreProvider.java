// Gives the view model store of a back stack entry, by entry id.
package com.motorola.motoaccount;

import androidx.lifecycle.ViewModelStore;

public interface NavViewModelStoreProvider {
    ViewModelStore getViewModelStore(String backStackEntryId);
}
