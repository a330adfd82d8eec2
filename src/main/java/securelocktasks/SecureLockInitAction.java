// Initial load of the secure-lock states, launched on the main dispatcher when the view model is built.
package securelocktasks;

import com.motorola.securityhub.securelock.viewmodel.SecureLockViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda with no suspension point: each run calls the repository's refresh() once and
 * completes. Because refresh() publishes with setValue, the dispatcher it is launched on decides
 * whether the call is legal.
 */
public final class SecureLockInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SecureLockViewModel viewModel;

    public SecureLockInitAction(SecureLockViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh copy bound to the new continuation; the receiver scope is
        // ignored.
        return new SecureLockInitAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the copy with Unit as its incoming result.
        return ((SecureLockInitAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in on resume is rethrown here, before any state is read.
        ResultKt.throwOnFailure(obj);
        this.viewModel.repository.refresh();
        return Unit.INSTANCE;
    }
}
