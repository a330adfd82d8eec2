// Click actions of the scan cards, by kind: 2 the scan-now row, 3 the scan-now button, 4 the summary card's button; each opens the security scan.
package com.motorola.motoaccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.motorola.securityhub.ui.view.MalwareScanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextAction implements Function0<Unit> {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 2:
            case 3:
            case 4: {
                Intent intent = new Intent(this.context, MalwareScanActivity.class);
                if (!(this.context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                this.context.startActivity(intent);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ContextAction kind " + this.kind);
        }
    }
}
