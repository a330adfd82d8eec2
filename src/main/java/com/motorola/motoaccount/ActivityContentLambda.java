/*
 * Supplies a Scaffold's body as a three-argument function, switching on a kind fixed at
 * construction; the two constructor objects are cast according to that kind. For kind 1, a state
 * remembered in the composition decides whether the card is drawn. Because ManageSpaceContent
 * receives that same state, a change made there recomposes this body and removes the card.
 */
package com.motorola.motoaccount;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.motorola.securityhub.ManageSpaceActivity;
import com.motorola.securityhub.R;

import kotlin.Unit;

/**
 * Scaffold body of the activity screens, chosen by kind; called as (PaddingValues, Composer,
 * changed). Kind 1: the manage-space screen, a card whose body is ManageSpaceContent kind 0; the
 * card shows while its dialog state is true, and both of its buttons set it false.
 */
public final class ActivityContentLambda implements ThreeArgContent {
    /**
     * first and second are untyped and cast per kind. For kind 1, both are ManageSpaceActivity:
     * second is passed to the content, and first supplies the tag.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActivityContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object padding, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        switch (this.kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(padding, "it");
                // When the caller left the padding's change state unknown, it is filled in from
                // composer.changed.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // If padding is unchanged and the composer may skip, the group is skipped and the
                // previous output stays.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                ManageSpaceActivity activity = (ManageSpaceActivity) this.first;
                // The replace group gives the remembered state a stable slot. On first composition
                // it is EMPTY, so the state is created as true and the card shows when the screen
                // appears. Once set false, it stays hidden across recompositions.
                composer.startReplaceGroup(1849434622);
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerConstants.EMPTY) {
                    remembered = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(remembered);
                }
                MutableState dialogState = (MutableState) remembered;
                composer.endReplaceGroup();
                if (((Boolean) dialogState.getValue()).booleanValue()) {
                    Object body = StateHelpers.composableLambda(-1180470617,
                            new ManageSpaceContent((ManageSpaceActivity) this.second, dialogState, activity.tag, 0), composer);
                    // The card sits inside the Scaffold's padding and is coloured from the
                    // app-info card resource.
                    CardLayouts.centeredCard((PaddingValues) padding, ColorResources.colorResource(R.color.app_info_card_background, composer),
                            24.0F, "cv_manage_space", body, composer, 0);
                }
                break;
            }
            default:
                // A kind with no screen throws instead of drawing nothing.
                throw new IllegalArgumentException("ActivityContentLambda: no screen of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
