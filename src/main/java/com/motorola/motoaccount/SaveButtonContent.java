/*
 * Supplies button content for two save labels: kind 0 passes location_save_ok with the UiUtils
 * large-title style to TextComposable.render, and kind 1 or any other value passes
 * device_save_button with no style. Both paths first require a non-null RowScope and let the
 * Composer skip the body when the change bits allow it.
 */
package com.motorola.motoaccount;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import com.motorola.securityhub.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SaveButtonContent implements Function3 {

    public static final SaveButtonContent LOCATION_SAVE_OK_BUTTON = new SaveButtonContent(0);
    public static final SaveButtonContent DEVICE_SAVE_BUTTON = new SaveButtonContent(1);

    public final int kind;

    public SaveButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                RowScope scope = (RowScope) receiver;
                Composer buttonView = (Composer) composerArg;
                int i = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // With i = 16 the masked value is 16, so the body is skipped only if getSkipping()
                // is also true; i = 0 or 17 always renders the text.
                if ((i & 17) != 16 || !buttonView.getSkipping()) {
                    TextComposable.render(
                        SecurityHubUtils3.getStringComposable(R.string.location_save_ok, buttonView), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0,
                        UiUtils.createLargeTitleStyle((Typography) buttonView.consume(TypographyLocals.TYPOGRAPHY), buttonView), buttonView, 0, 0,
                        65534);
                } else {
                    buttonView.skipToGroupEnd();
                }

                break;
            // Covers DEVICE_SAVE_BUTTON and any other kind, because the constructor does no range
            // check.
            default:
                RowScope scope2 = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int i3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$Button");
                if ((i3 & 17) != 16 || !composer.getSkipping()) {
                    TextComposable.render(
                        SecurityHubUtils3.getStringComposable(R.string.device_save_button, composer), null, 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
        }

        // Both paths fall through to this return, so callers always receive Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
