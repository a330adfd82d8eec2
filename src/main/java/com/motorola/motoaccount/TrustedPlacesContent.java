/*
 * Compose content for the trusted places screen, with kind picking the level. Any non-zero kind
 * wraps the page in PrefsUtils.displayContent and passes a fresh kind-0 instance with the same
 * activity and resolver as its content. Kind 0 lays out a vertically scrolling node with a spacing
 * of 20 and horizontal centring. That node shows the header, the add button and the places list,
 * which is fed by the activity's geofence view model and geofencing client.
 */
package com.motorola.motoaccount;

import android.content.ContentResolver;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.google.android.gms.location.GeofencingClient;
import com.motorola.securityhub.R;
import com.motorola.securityhub.securelock.ui.TrustedPlacesActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TrustedPlacesContent implements ComposeFunction2 {
    public final int kind;
    public final TrustedPlacesActivity activity;
    public final ContentResolver resolver;

    public TrustedPlacesContent(TrustedPlacesActivity trustedPlacesActivity, ContentResolver contentResolver, int i) {
        this.kind = i;
        this.activity = trustedPlacesActivity;
        this.resolver = contentResolver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Composition is skipped only when the low two bits of the changed flags equal 2
                // and the composer allows skipping; for example, flags 2 with skipping on jump
                // straight to the group end.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The scroll state starts at 0 and is remembered by the composer, so the
                    // offset persists across recompositions.
                    Modifier scrollModifier = ScrollKt.verticalScroll(androidx.compose.foundation.layout.c.c, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    MeasurePolicy measurePolicy = RowLayouts.create(ArrangementSpacing.spacedBy(20), Alignment.Companion.getCenterHorizontally(), composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ResponseParser.materialize(composer, scrollModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    c50 nodeFactory = ComposeNodeFns.factory;
                    // startReusableNode opens a node that endNode closes below; the node is
                    // created while inserting and reused otherwise.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setMeasurePolicy, measurePolicy);
                    TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setLocalMap, localMap);
                    NodeSetter keyHashSetter = ComposeNodeFns.setKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, while the measure policy, locals and modifier go through
                    // updateRememberedValue.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeRecompose.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setModifier, modifier);
                    PrefsUtils.header(R.string.trusted_places, R.string.trusted_places_description, composer, 0, 0);
                    LocationPlacesUi.AddTrustedPlaceButton(0, composer);
                    int stability = TrustedPlacesActivity.DEFAULT_VALUE;
                    TrustedNetworkViewModel trustedNetworkViewModel = (TrustedNetworkViewModel) activity.geofenceViewModel$delegate.getValue();
                    GeofencingClient geofencingClient = activity.geofencingClient;
                    // geofencingClient must be set on the activity before composition; otherwise
                    // the uninitialized-property exception is thrown.
                    if (geofencingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("geofencingClient");
                        throw null;
                    }
                    LocationPlacesUi.TrustedPlacesList(trustedNetworkViewModel, geofencingClient, resolver, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    TrustedPlacesActivity trustedPlacesActivity = activity;
                    // The resolver is not used at this level; it is only handed down to the kind-0
                    // instance.
                    PrefsUtils.displayContent(trustedPlacesActivity, false, null, null, StateHelpers.composableLambda(1067392076, new TrustedPlacesContent(trustedPlacesActivity, resolver, 0), composer2), composer2, 24576, 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
