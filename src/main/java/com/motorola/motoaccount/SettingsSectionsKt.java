// The secure-lock hub's entry to the trusted scenarios: one row that opens TrustedSettingsActivity.
package com.motorola.motoaccount;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.motorola.securityhub.R;
import com.motorola.securityhub.securelock.ui.TrustedSettingsActivity;

import kotlin.Unit;

/**
 * The row's inputs are context, for the intent, and the two string resources; viewModel is only
 * handed on to the restart block.
 */
public final class SettingsSectionsKt {
    private SettingsSectionsKt() {
    }

    public static void TrustedDevicesSection(Context context, TrustedNetworkViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1520432211);
        // The call is skipped only when the low two bits of changed equal 2, the same context
        // instance is passed and the composer is skipping. For example, changed 2 skips, but the
        // restart's 2 | 1 = 3 never does.
        if ((changed & 3) == 2 && !composer.changedInstance(context) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SecureLockComposables.trustedItemRow(R.drawable.ic_location, ComposeResources.stringResource(R.string.trusted_scenarios, composer),
                    ComposeResources.stringResource(R.string.trusted_scenarios_description, composer),
                    new Intent(context, TrustedSettingsActivity.class), composer, 0);
        }
        // Null means the runtime has no restart scope to fill, so no restart block is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                // Setting bit 0 forces the rerun through the skip test above.
                TrustedDevicesSection(context, viewModel, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
