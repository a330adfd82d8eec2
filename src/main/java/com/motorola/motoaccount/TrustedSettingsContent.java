// The trusted-scenarios screen: kind 1 builds the activity scaffold, kind 0 the page with the places, devices and Wi-Fi rows and their saved counts.
package com.motorola.motoaccount;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModelProvider;

import com.motorola.securityhub.R;
import com.motorola.securityhub.securelock.ui.TrustedSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two composable bodies chosen by kind. The kind-1 path wraps a new kind-0
 * instance and hands it to PrefsUtils.displayContent. The kind-0 path lays out the scrolling page
 * itself. Any kind other than 0 takes the kind-1 path.
 */
public final class TrustedSettingsContent implements ComposeFunction2 {
    public final int kind;
    public final TrustedSettingsActivity activity;

    public TrustedSettingsContent(TrustedSettingsActivity trustedSettingsActivity, int i) {
        this.kind = i;
        this.activity = trustedSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer allows skipping,
        // nothing is emitted and the previous content stays.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        if (this.kind == 0) {
            // The scroll state is remembered, so the scroll position survives recomposition;
            // scrolling is enabled and not reversed.
            Modifier scrollModifier = ScrollKt.verticalScroll(androidx.compose.foundation.layout.c.c, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // The children are spaced 20 apart and centred horizontally; this policy is set on the
            // node below.
            MeasurePolicy measurePolicy = RowLayouts.create(ArrangementSpacing.spacedBy(20), Alignment.Companion.getCenterHorizontally(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ResponseParser.materialize(composer, scrollModifier);
            // This is a layout node written out by hand. It starts the reusable node, creates it
            // on first composition or reuses it otherwise, sets the policy, locals, key hash and
            // modifier, emits the children and ends with endNode. The start and end calls must
            // stay balanced and in this order, or the composer's slot structure breaks.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodeFns.factory);
            } else {
                composer.useNode();
            }
            TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setMeasurePolicy, measurePolicy);
            TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setLocalMap, localMap);
            // The key hash is applied only on first insertion or when the remembered value differs
            // from it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeRecompose.applyKeyHash(keyHash, composer, keyHash, ComposeNodeFns.setKeyHash);
            }
            TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setModifier, modifier);
            PrefsUtils.header(R.string.trusted_scenarios, R.string.trusted_scenarios_description, composer, 0, 0);
            PageScreens.SectionSpacer(composer, 0);
            // Built by the activity's Hilt factory (ApplicationComponent) and kept in its view-model store.
            SecureLockViewModel secureLockViewModel = new ViewModelProvider(this.activity).get(SecureLockViewModel.class);
            SecureLockComposables.trustedItemsSection(this.activity, secureLockViewModel, composer, 0);
            composer.endNode();
        } else {
            // Each call builds a fresh kind-0 instance and wraps it through
            // StateHelpers.composableLambda under a fixed key, then passes it as the page content.
            PrefsUtils.displayContent(this.activity, true, null, null,
                    StateHelpers.composableLambda(1285617233, new TrustedSettingsContent(this.activity, 0), composer), composer, 24576, 14);
        }
        return unit;
    }
}
