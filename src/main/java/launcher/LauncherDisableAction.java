/*
 * Coroutine step that removes the app from the home launcher. It asks the package manager for this
 * package's launch intent, disables that intent's activity component and logs the component name.
 * copy() rebuilds the step around a new continuation with the same service.
 */
package launcher;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.motorola.motoaccount.StepBlock;

import core.Logger;

import kotlin.coroutines.Continuation;

/** Coroutine body of LauncherDisableService: disables this app's launcher entry (its MAIN/LAUNCHER activity). */
public final class LauncherDisableAction extends StepBlock {
    public final Service service;

    public LauncherDisableAction(Service service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    protected StepBlock copy(Continuation continuation) {
        return new LauncherDisableAction(this.service, continuation);
    }

    @Override
    protected void step() {
        PackageManager packageManager = this.service.getPackageManager();
        Intent launcher = packageManager.getLaunchIntentForPackage(this.service.getPackageName());
        // getLaunchIntentForPackage returns null when no launcher activity is found, for example
        // after an earlier run disabled it. The step then changes and logs nothing.
        if (launcher != null) {
            ComponentName component = launcher.getComponent();
            // DONT_KILL_APP keeps the process, and with it the running service, alive while one of
            // its own components is disabled.
            packageManager.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            Logger.log("LauncherEnableService", "launcher disabled : " + component.flattenToShortString());
        }
    }
}
