/*
 * Shows firmware, update and device-security status as a single text block in a plain TextView.
 * FirmwareViewModel comes from a factory built on the application's component. The activity
 * observes ten LiveData values and rebuilds the whole text whenever any of them changes, and each
 * resume asks the model to refresh. The encryption, root, native-check and safety lines appear
 * only after a security snapshot has arrived.
 */
package com.motorola.securityhub.ui.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.alvonor.firmwareseclib.FirmwareSecLib;
import com.motorola.motoaccount.ApplicationComponent;
import com.motorola.motoaccount.GeneratedComponentManager;
import com.motorola.motoaccount.SecuritySnapshot;
import com.motorola.motoaccount.ViewModelFactory;
import com.motorola.motoaccount.ViewModelSource;
import com.motorola.securityhub.R;
import com.motorola.securityhub.ui.viewmodel.FirmwareViewModel;

import kotlin.jvm.internal.Reflection;

/** Firmware and root status: this build's versions, the update steps and the firmware security checks. */
public final class FirmwareActivity extends ComponentActivity {
    public final ViewModelLazy viewModel$delegate;
    private TextView text;

    public FirmwareActivity() {
        // Going by ViewModelLazy's parameter order, the three sources supply the store, the
        // factory and the creation extras; the model itself is created on the first getValue call,
        // not here.
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FirmwareViewModel.class), new ViewModelSource(this, 1), new ViewModelSource(this, 0), new ViewModelSource(this, 2));
    }

    /** FirmwareViewModel is built by the application's component, with the firmware repository. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Both casts throw ClassCastException unless the application implements
        // GeneratedComponentManager and its component is an ApplicationComponent.
        Object component = ((GeneratedComponentManager) getApplication()).generatedComponent();
        return new ViewModelFactory((ApplicationComponent) component, super.getDefaultViewModelProviderFactory());
    }

    public final FirmwareViewModel getViewModel() {
        return (FirmwareViewModel) viewModel$delegate.getValue();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        text = new TextView(this);
        // Converts 24 dp to pixels: at density 2.0 this is 48 px, and at 2.625 it is 63 px because
        // the int cast truncates.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        setContentView(text);
        setTitle(R.string.firmware_title);
        FirmwareViewModel model = getViewModel();
        LiveData<?>[] states = {model.firmwareState, model.versionState, model.currentVersion, model.latestVersion,
                model.updateState, model.downloadState, model.installState, model.progressState,
                model.repository.getDeveloperModeLiveData(), model.repository.getAdbEnabledLiveData()};
        for (LiveData<?> state : states) {
            // Every observer runs the same render, which reads all values afresh, so the order of
            // arrival does not matter. With this activity as owner, LiveData may call render once
            // per value when the activity starts.
            state.observe(this, value -> render());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume, so the observers redraw with new values after the user
        // returns to this screen.
        getViewModel().refresh();
    }

    /**
     * There are three outcomes: null means the value has not arrived yet and shows the checking
     * text, Boolean.TRUE shows on, and anything else, including false, shows off.
     */
    private String onOff(Object value) {
        return value == null ? getString(R.string.firmware_checking) : getString(Boolean.TRUE.equals(value) ? R.string.firmware_on : R.string.firmware_off);
    }

    /**
     * Unlike onOff there is no pending case here, so a null value reads as no.
     */
    private String yesNo(Object value) {
        return getString(Boolean.TRUE.equals(value) ? R.string.firmware_yes : R.string.firmware_no);
    }

    private void render() {
        FirmwareViewModel model = getViewModel();
        // The cast expects firmwareState to hold a SecuritySnapshot or null.
        SecuritySnapshot snapshot = (SecuritySnapshot) model.firmwareState.getValue();
        Object latest = model.latestVersion.getValue();
        StringBuilder lines = new StringBuilder(getString(R.string.firmware_title)).append("\n\n")
                .append(getString(R.string.firmware_android_version, model.versionState.getValue())).append('\n')
                .append(getString(R.string.firmware_current_version, model.currentVersion.getValue())).append('\n')
                .append(getString(R.string.firmware_latest_version, latest != null ? latest : getString(R.string.firmware_not_checked))).append('\n')
                .append(getString(R.string.firmware_update_state, yesNo(model.updateState.getValue()))).append('\n')
                .append(getString(R.string.firmware_download_state, yesNo(model.downloadState.getValue()))).append('\n')
                .append(getString(R.string.firmware_install_state, yesNo(model.installState.getValue()))).append('\n')
                .append(getString(R.string.firmware_progress, model.progressState.getValue())).append('\n')
                .append(getString(R.string.firmware_developer_mode, onOff(model.repository.getDeveloperModeLiveData().getValue()))).append('\n')
                .append(getString(R.string.firmware_adb, onOff(model.repository.getAdbEnabledLiveData().getValue())));
        // Before the first snapshot arrives, the text ends at the ADB line.
        if (snapshot != null) {
            lines.append('\n').append(getString(R.string.firmware_encryption, onOff(snapshot.getEncryptionEnabled())))
                    .append('\n').append(getString(R.string.firmware_root, getString(snapshot.getRootStatus().isDetected() ? R.string.firmware_root_detected : R.string.firmware_root_not_detected)))
                    .append('\n').append(getString(FirmwareSecLib.libraryLoaded ? R.string.firmware_native_check_loaded : R.string.firmware_native_check_not_loaded))
                    .append('\n').append(getString(R.string.firmware_safety, snapshot.getSafety().securityScore, snapshot.getSafety().issueCount));
        }
        text.setText(lines);
    }
}
