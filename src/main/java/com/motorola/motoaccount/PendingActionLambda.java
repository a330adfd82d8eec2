/*
 * Packs three callbacks into one single-argument function whose behaviour is picked by kind, with
 * the three object slots and the flag reinterpreted for each kind. Kind 0 is a draw step: it
 * paints the content, then optionally draws an item, mirrored when flag is set. Kind 1 runs a
 * ListAction over the selected and known device lists inside an active scope. Any other kind
 * handles a worker's completion Throwable by recording a stop reason and closing a trace section.
 * The five-argument constructor takes the kind from its index, while the four-argument one always
 * yields kind 1.
 */
package com.motorola.motoaccount;

import android.os.Trace;

import java.util.ArrayList;
import java.util.List;

public final class PendingActionLambda extends ScopedFunction implements ActionCallbackState {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public PendingActionLambda(Object pendingDeviceActionItem, boolean flag, Object second, Object third, int index) {
        super(1);
        kind = index;
        this.first = pendingDeviceActionItem;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    public PendingActionLambda(MutableState confirmCancelDialog, ArrayList selectedItems,
                               List allKnownDevices, boolean sendConfirmationEmail) {
        super(1);
        kind = 1;
        this.first = confirmCancelDialog;
        this.second = selectedItems;
        this.third = allKnownDevices;
        this.flag = sendConfirmationEmail;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.a;
        switch (kind) {
            case 0:
                DrawScopeNode evaluatedExpr = (DrawScopeNode) arg;
                evaluatedExpr.drawContent();
                if (((Boolean) ((ActionCallback) first).call()).booleanValue()) {
                    boolean mirrored = flag;
                    DrawPaint paint = (DrawPaint) third;
                    DrawItem item = (DrawItem) second;
                    if (mirrored) {
                        CanvasScope mBuilder = evaluatedExpr.drawScope;
                        // The center is the pivot for the mirror, and the current size is kept so
                        // the transform can be restored after drawing.
                        long mLastFieldOffset = mBuilder.getCenter();
                        DrawState activityComponent = mBuilder.drawContext;
                        long uptimeMillis = activityComponent.getSize();
                        activityComponent.getCanvas().save();
                        try {
                            // Flip horizontally around the pivot before drawing.
                            ((MultiRoleHolder) activityComponent.transform).applyOffset(-1.0f, 1.0f, mLastFieldOffset);
                            mBuilder.draw(item, paint);
                        } finally {
                            ComposeRecompose.restoreTransform(activityComponent, uptimeMillis);
                        }
                    } else {
                        evaluatedExpr.drawScope.draw(item, paint);
                    }
                }
                return unit;
            case 1:
                ScopeState scope = (ScopeState) arg;
                ListAction action = new ListAction((ArrayList) this.second, (List) this.third, this.flag);
                // The scope is flagged active just around action.invoke, so anything reading the
                // flag during the list action sees true.
                scope.active = true;
                action.invoke(scope);
                scope.active = false;
                ((MutableState) first).getValue();
                return unit;
            default:
                Throwable error = (Throwable) arg;
                if (error instanceof StopException) {
                    // compareAndSet from -256 records the reason only while stopCount still holds
                    // -256, so the first StopException's reason wins and later ones leave it
                    // unchanged.
                    int mFinalSubtype = ((StopException) error).reason;
                    ((BaseWorker) first).stopCount.compareAndSet(-256, mFinalSubtype);
                }
                // The trace section is closed only when flag is set and second holds a section
                // name. The cookie is the hash code of params.spec, which Trace requires to equal
                // the cookie used when the section began.
                if (flag) {
                    String cloneMap = (String) second;
                    if (cloneMap != null) {
                        WorkerParams params = (WorkerParams) third;
                        WorkTracer tracer = params.config.tracer;
                        int newSignatureCount = params.spec.hashCode();
                        tracer.getClass();
                        Trace.endAsyncSection(CryptoProvider.sectionName(cloneMap), newSignatureCount);
                    }
                }
                return unit;
        }
    }
}
