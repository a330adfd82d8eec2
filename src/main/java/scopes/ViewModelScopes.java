/*
 * Java access to a view model's coroutine scope, which androidx.lifecycle cancels when that view
 * model is cleared.
 */
package scopes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** androidx.lifecycle's viewModelScope extension, for Java callers. */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
