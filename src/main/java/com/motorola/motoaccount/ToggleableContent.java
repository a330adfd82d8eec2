/*
 * Builds a clickable modifier from the captured enabled flag, description and onToggle, using the
 * current LocalIndication; an InteractionSourceState is remembered across compositions only when
 * that indication is not EmptyIndication.
 */
package com.motorola.motoaccount;

public final class ToggleableContent extends LambdaBase implements ThreeArgContent {
    public final boolean $enabled;
    public final String $contentDescription;
    public final ActionCallback $onToggle;

    public ToggleableContent(boolean z, String str, ActionCallback actionCallback) {
        super(3);
        this.$enabled = z;
        this.$contentDescription = str;
        this.$onToggle = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        InteractionSourceState objB;
        PassiveModifier modifier = (PassiveModifier) obj;
        ComposerState composer = (ComposerState) obj2;
        ((Number) obj3).intValue();
        // This outer group ends just before the return, so each branch below must close its own
        // group first to keep starts and ends matched.
        composer.startGroup(-756081143);
        IndicationInstance indicationInstance = (IndicationInstance) composer.consume(androidx.compose.foundation.IndicationKt.LocalIndication);
        // Without an indication no interaction source needs to be remembered.
        if (indicationInstance instanceof EmptyIndication) {
            // The branches use different group keys, so a change of indication between
            // compositions does not hand one branch's slot to the other.
            composer.startGroup(617653824);
            composer.endGroup(false);
            objB = null;
        } else {
            composer.startGroup(617786442);
            Object objRememberedValue = composer.rememberedValue();
            // PropertyMap.EMPTY marks a slot with nothing stored: the first composition creates
            // and records a new source, and later ones get that same object back.
            if (objRememberedValue == PropertyMap.EMPTY) {
                objRememberedValue = new InteractionSourceState();
                composer.recordValue(objRememberedValue);
            }
            InteractionSourceState interactionSourceState = (InteractionSourceState) objRememberedValue;
            composer.endGroup(false);
            objB = interactionSourceState;
        }
        // objB is null when the indication is EmptyIndication; the clickable is built on
        // Modifiers.EMPTY with the captured values.
        PassiveModifier modifierCAlt = androidx.compose.foundation.FoundationModifiers.clickable(Modifiers.EMPTY, objB, indicationInstance, this.$enabled, this.$contentDescription, null, this.$onToggle);
        composer.endGroup(false);
        return modifierCAlt;
    }
}
