// Label of the scan buttons (kind 0): "Scan now".
package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.motorola.securityhub.R;

import kotlin.Unit;

/**
 * A Compose slot that draws the scan button's label; only kind 0 is handled, so any other kind
 * fails the first time it is composed.
 */
public final class ScanButtonContent implements ThreeArgContent {
    public final MutableState noResult;
    public final int kind;

    public ScanButtonContent(MutableState noResult, int kind) {
        this.noResult = noResult;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Any kind other than 0 throws IllegalStateException before the composer is touched.
        if (this.kind != 0) {
            throw new IllegalStateException("ScanButtonContent kind " + this.kind);
        }
        Composer composer = (Composer) composerArg;
        // (changed & 17) == 16 means the caller saw no change and did not force recomposition;
        // with the composer skipping, the group is skipped. Example: 16 skips, while 17 gives 17
        // and redraws.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The string is resolved through the composer, so the label follows the current
            // configuration.
            LabelText.Label(StringResources_androidKt.stringResource(R.string.scan_now, composer, 0), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
