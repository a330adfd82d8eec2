// Runs the firmware checks again when the screen asks; the same work as the initial load.
package viewmodeltasks;

import com.motorola.securityhub.ui.viewmodel.FirmwareViewModel;

import kotlin.coroutines.Continuation;

public final class FirmwareRefreshAction extends FirmwareInitAction {
    public FirmwareRefreshAction(FirmwareViewModel viewModel, Continuation continuation) {
        super(viewModel, continuation);
    }
}
