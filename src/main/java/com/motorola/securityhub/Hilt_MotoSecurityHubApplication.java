/*
 * Base application that builds its dependency component through a ComponentManager and fetches it
 * once, before the platform onCreate runs.
 */
package com.motorola.securityhub;

import android.support.multidex.MultiDexApplication;

import com.motorola.motoaccount.ApplicationComponent;
import com.motorola.motoaccount.ComponentManager;
import com.motorola.motoaccount.GeneratedComponentManager;
import com.motorola.motoaccount.LoginResultHandler;

public abstract class Hilt_MotoSecurityHubApplication extends MultiDexApplication implements GeneratedComponentManager {
   public boolean injected = false;
   /**
    * Created with the application instance, so generatedComponent and onCreate share one manager.
    */
   public final ComponentManager componentManager = new ComponentManager(new LoginResultHandler(this));

   @Override
   public final Object generatedComponent() {
      return this.componentManager.get();
   }

   @Override
   public void onCreate() {
      // The injected flag limits the component fetch to the first onCreate call on this instance.
      if (!this.injected) {
         this.injected = true;
         ApplicationComponent component = (ApplicationComponent) this.componentManager.get();
         MotoSecurityHubApplication application = (MotoSecurityHubApplication) this;
         component.getClass();
      }

      super.onCreate();
   }
}
