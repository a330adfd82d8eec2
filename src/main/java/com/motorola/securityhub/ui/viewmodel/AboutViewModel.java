/*
 * A view model with no state or behavior of its own.
 */
package com.motorola.securityhub.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AboutViewModel extends ViewModel {
}
