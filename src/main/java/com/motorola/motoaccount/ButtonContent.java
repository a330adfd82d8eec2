/*
 * Supplies the text content placed inside Compose buttons, with `kind` choosing one of three
 * renderings. Kind 0 draws a plain label in a padding-scoped slot. Kind 1 draws the text inside a
 * `Button` row, using the label style and the `surface` colour. Any other kind draws it inside an
 * `OutlinedButton` row, using the bold caption style and the `on_surface` colour. Every branch
 * follows the same skip protocol and returns `Unit`. The class also exposes two static composable
 * lambdas built from other content classes.
 */
package com.motorola.motoaccount;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import com.motorola.securityhub.R;

import kotlin.Unit;

public final class ButtonContent implements ThreeArgContent {
    /**
     * Selects the branch in `invoke`: 0 and 1 are handled explicitly, and every other value falls
     * into the outlined-button branch.
     */
    public final int kind;
    public final String text;

    public ButtonContent(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                PaddingValues padding = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(padding, "it");
                // Drawing is skipped only when the flags masked with 17 equal exactly 16 and the
                // composer reports it may skip. For example, flags 16 give 16 and allow skipping,
                // while flags 17 give 17 and always draw.
                if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
                    LabelText.Label(this.text, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int changedFlags2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changedFlags2 & 17) != 16 || !composer2.getSkipping()) {
                    String str = this.text;
                    // The style is built from the `Typography` read through the composition local,
                    // so the text follows whatever theme is in effect at this point in the tree.
                    TextStyleSpec style = UiUtils.createLabelStyle((Typography) composer2.consume(TypographyLocals.TYPOGRAPHY), composer2);
                    // The colour is resolved from a resource through the composer rather than
                    // being fixed in code.
                    long color = ColorResources.colorResource(R.color.surface, composer2);
                    TextComposable.render(str, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer2, 0, 0, 65530);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int changedFlags3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$OutlinedButton");
                if ((changedFlags3 & 17) != 16 || !composer3.getSkipping()) {
                    String str2 = this.text;
                    // Only this branch rejects a null text up front. The other two branches pass
                    // `text` on without a check.
                    Intrinsics.checkNotNull(str2);
                    TextStyleSpec style2 = UiUtils.createCaptionBoldStyle((Typography) composer3.consume(TypographyLocals.TYPOGRAPHY), composer3);
                    TextComposable.render(str2, null, ColorResources.colorResource(R.color.on_surface, composer3), 0L, null, 0L, null, 0L, 0, false, 0, 0, style2, composer3, 0, 0, 65530);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /** The label of the main screen's scan-now button. */
    public static final androidx.compose.runtime.internal.ComposableLambda scanNowContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1478430122, false,
                    LambdaAdapters.adapt(new ScanButtonContent(null, 0)));

    /** The label of the trusted-place map's save button (SaveButtonContent's OK). */
    public static final androidx.compose.runtime.internal.ComposableLambda content =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1109346052, false, SaveButtonContent.LOCATION_SAVE_OK_BUTTON);
}
