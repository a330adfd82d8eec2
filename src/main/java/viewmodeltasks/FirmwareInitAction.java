// Loads the firmware screen: runs every firmware security check (suspending), which publishes the snapshot.
package viewmodeltasks;

import com.motorola.securityhub.ui.viewmodel.FirmwareViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Two-state resumable body. Label 0 starts the firmware checks; label 1 means they were already
 * started, so a resume after suspension only completes.
 */
public class FirmwareInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirmwareViewModel viewModel;
    /**
     * Starts at 0 in every new instance and stays 1 across resumes of the same instance, which
     * keeps the checks from being started twice.
     */
    public int label;

    public FirmwareInitAction(FirmwareViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh copy with label 0, bound to the new continuation.
        return new FirmwareInitAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirmwareInitAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume, a check that failed arrives as a failure result and is rethrown here.
        ResultKt.throwOnFailure(obj);
        if (label == 0) {
            label = 1;
            Object result = this.viewModel.repository.refreshSecurityStatus(this);
            // If the checks suspend, the marker goes back to the caller. When they finish,
            // invokeSuspend runs again with label 1 and returns Unit without calling them a second
            // time.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
