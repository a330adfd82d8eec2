/*
 * Completion handler that runs one of four actions, picked by kind, when a job finishes. Kind 0
 * disposes a DisposableHandle, kind 1 passes the throwable to a Function1, kind 2 resumes a
 * suspended continuation with the job's final state, and any other kind resumes a Continuation
 * with Unit. invoke casts its argument to Throwable and hands it to handle, so both entry points
 * take the same path and always return Unit.
 */
package com.motorola.motoaccount;

public final class CompletionHandlerAdapter extends CompletionHandler {
    public final int kind;
    public final Object target;

    public CompletionHandlerAdapter(int i, Object target) {
        super();
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // All branches are identical; the choice of action is made only by the switch in handle.
        switch (this.kind) {
            case 0:
                handle((Throwable) obj);
                return Unit.INSTANCE;
            case 1:
                handle((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                handle((Throwable) obj);
                return Unit.INSTANCE;
            default:
                handle((Throwable) obj);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final void handle(Throwable th) {
        switch (this.kind) {
            case 0:
                ((DisposableHandle) this.target).dispose();
                return;
            case 1: {
                ((Function1) this.target).invoke(th);
                return;
            }
            case 2: {
                // The state is read from the job when the handler runs, so it reflects how the job
                // ended: a CompletedExceptionally means failure and anything else is the result.
                Object state = getJob().getState();
                boolean failed = state instanceof CompletedExceptionally;
                Continuation continuation = (CancellableContinuationImpl) this.target;
                if (failed) {
                    // A failed job resumes the continuation with its cause wrapped as an
                    // exception; a successful one resumes it with the unwrapped result value.
                    continuation.resumeWith(SecurityHubUtils3.wrapException(((CompletedExceptionally) state).cause));
                } else {
                    continuation.resumeWith(SecurityHubUtils2.unwrapResult(state));
                }
                return;
            }
            default: {
                ((Continuation) this.target).resumeWith(Unit.INSTANCE);
                return;
            }
        }
    }
}
