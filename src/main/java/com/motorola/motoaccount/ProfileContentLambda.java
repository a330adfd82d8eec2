/*
 * Composable lambdas that take a Composer and change flags and draw according to kind, all reading
 * one shared MutableState. Kind 0 draws the profile bitmap held in the state, clipped at size 48,
 * or a size-24 profile icon with the moto_account description while the state holds null. Kind 1
 * and every other kind draw an icon button whose click handler is a remembered ClickHandler over
 * the same state, built with kind 3 or 27 and drawn with IconDefaults.Default or IconSet.Filled.
 * Each branch returns Unit.
 */
package com.motorola.motoaccount;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.motorola.securityhub.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileContentLambda implements Function2 {
    public final int kind;
    public final MutableState state;

    public ProfileContentLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int rVarIntValue = ((Number) obj2).intValue();
                // The low two flag bits equal to 2 mean no change; only then, and only while the
                // composer is skipping, is drawing skipped. For example, flags 2 allow a skip and
                // flags 3 force a draw.
                if ((rVarIntValue & 3) != 2 || !composer.getSkipping()) {
                    MutableState mutableState = this.state;
                    Bitmap bitmap = (Bitmap) mutableState.getValue();
                    Modifier companion = Modifier.Companion;
                    if (bitmap != null) {
                        // The bitmap branch and the icon branch use different replace group keys,
                        // so switching between them replaces one group with the other.
                        composer.startReplaceGroup(348161303);
                        // The state is read again for the painter, and the null check turns a
                        // missing bitmap into an exception.
                        Bitmap bitmap1 = (Bitmap) mutableState.getValue();
                        Intrinsics.checkNotNull(bitmap1);
                        ComposeIcon.image(new BitmapPainter(bitmap1), CoroutineRunner.clip(androidx.compose.foundation.layout.c.j(companion, 48), RoundedShapes.DEFAULT_SHAPE), ActiveColors.DEFAULT_SCALE, composer, 3120);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(348531815);
                        Modifier modifierJ = androidx.compose.foundation.layout.c.j(companion, 24);
                        ComposeIcon.icon(FlowBuilder.painterResource(R.drawable.ic_profile, composer), SecurityHubUtils3.getStringComposable(R.string.moto_account, composer), modifierJ, ((ThemeColors) composer.consume(LocalColors.current)).iconTint, composer, 384, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int rVarIntValue2 = ((Number) obj2).intValue();
                if ((rVarIntValue2 & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(5004770);
                    Object rememberedValue = composer2.rememberedValue();
                    // The handler is created once, when the slot holds the EMPTY sentinel, and is
                    // kept across recompositions because it captures only the shared state.
                    if (rememberedValue == ComposerSlots.EMPTY) {
                        rememberedValue = new ClickHandler(this.state, 3);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    ActionCallback znVar = (ActionCallback) rememberedValue;
                    composer2.endReplaceGroup();
                    // 196614 is the change-flag argument and 30 the default mask passed to
                    // CoroutineRunner.iconButton.
                    CoroutineRunner.iconButton(znVar, null, false, null, IconDefaults.Default, composer2, 196614, 30);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int rVarIntValue3 = ((Number) obj2).intValue();
                if ((rVarIntValue3 & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(5004770);
                    Object rememberedValue2 = composer3.rememberedValue();
                    // Same remember pattern as kind 1, but the handler is built with kind 27 and
                    // the button uses IconSet.Filled.
                    if (rememberedValue2 == ComposerSlots.EMPTY) {
                        rememberedValue2 = new ClickHandler(this.state, 27);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    ActionCallback znVar2 = (ActionCallback) rememberedValue2;
                    composer3.endReplaceGroup();
                    CoroutineRunner.iconButton(znVar2, null, false, null, IconSet.Filled, composer3, 196614, 30);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
