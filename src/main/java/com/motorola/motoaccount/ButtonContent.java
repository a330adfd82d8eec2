package com.motorola.motoaccount;

import com.motorola.securityhub.R;

/**
 * kind 0 draws a label. kind 1 draws text in the surface color with the primary style. Any other
 * kind draws text in the on_surface color with the secondary style.
 */
public final class ButtonContent implements ThreeArgContent {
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
                ContentPadding padding = (ContentPadding) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                CoreUtils.checkNotNullParameter(padding, "it");
                // Skips only when the flags masked with 17 equal exactly 16 and the composer
                // allows skipping.
                if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
                    LabelText.Label(this.text, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                Composer composer2 = (Composer) obj2;
                int changedFlags2 = ((Number) obj3).intValue();
                CoreUtils.checkNotNullParameter(rowScope, "$this$Button");
                if ((changedFlags2 & 17) != 16 || !composer2.getSkipping()) {
                    String str = this.text;
                    TextStyleSpec style = UiUtils.primaryTextStyle((TypographyKey) composer2.consume(TypographyLocals.localTypography), composer2);
                    long color = ColorResources.colorResource(R.color.surface, composer2);
                    TextComposable.Text(str, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer2, 0, 0, 65530);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ButtonRowScope rowScope2 = (ButtonRowScope) obj;
                Composer composer3 = (Composer) obj2;
                int changedFlags3 = ((Number) obj3).intValue();
                CoreUtils.checkNotNullParameter(rowScope2, "$this$OutlinedButton");
                if ((changedFlags3 & 17) != 16 || !composer3.getSkipping()) {
                    String str2 = this.text;
                    // This kind requires non-null text; a null text fails this check before
                    // anything is drawn.
                    CoreUtils.checkNotNull(str2);
                    TextStyleSpec style2 = UiUtils.secondaryTextStyle((TypographyKey) composer3.consume(TypographyLocals.localTypography), composer3);
                    TextComposable.Text(str2, null, ColorResources.colorResource(R.color.on_surface, composer3), 0L, null, 0L, null, 0L, 0, false, 0, 0, style2, composer3, 0, 0, 65530);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
