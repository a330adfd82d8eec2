/*
 * Activity base whose generated component comes from a ComponentManager that is built the first
 * time anyone asks for it. When the application implements GeneratedComponentManager, onCreate
 * takes an extras holder from that manager and fills it with the default view-model creation
 * extras only if it is empty. onDestroy later sets the holder's value to null.
 * getDefaultViewModelProviderFactory hands back the inherited factory wrapped by StateHelpers.
 */
package com.motorola.securityhub.securelock.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.motorola.motoaccount.ComponentManager;
import com.motorola.motoaccount.ContextAvailableListener;
import com.motorola.motoaccount.GeneratedComponentManager;
import com.motorola.motoaccount.MultiAdapter;
import com.motorola.motoaccount.StateHelpers;
import com.motorola.motoaccount.ViewModelFactory;

/**
* A generated base class to be used as a drop-in replacement for ComponentActivity to allow Hilt-Android injection.
*/
public abstract class Hilt_SecureLockActivity extends ComponentActivity implements GeneratedComponentManager {
  /**
   * Volatile, so the double-checked read in getComponentManager never sees a partly constructed
   * manager.
   */
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public MultiAdapter extrasHolder;

  public boolean injected = false;

  public Hilt_SecureLockActivity() {
    super();
    addOnContextAvailableListener(new ContextAvailableListener(this, 10));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final ComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      extrasHolder = getComponentManager().createExtrasHolder();
      if (extrasHolder.isEmpty()) {
        // Only an empty holder is filled, so a value it already carries is kept rather than
        // replaced by the defaults.
        extrasHolder.value = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return StateHelpers.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    if (extrasHolder != null) {
      extrasHolder.value = null;
    }
  }
}
