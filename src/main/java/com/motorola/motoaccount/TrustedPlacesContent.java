package com.motorola.motoaccount;

import android.content.ContentResolver;

import com.google.android.gms.location.GeofencingClient;
import com.motorola.securityhub.R;
import com.motorola.securityhub.securelock.ui.TrustedPlacesActivity;

/**
 * Composable content. Kind 1 builds the activity scaffold, and kind 0 builds the scrolling page
 * placed inside it.
 */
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
                // In Compose's changed flags, the low two bits equal 2 only when nothing changed.
                // A composer that is skipping then jumps past the whole group.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier scrollModifier = HttpClient.scroll(androidx.compose.foundation.layout.c.c, HttpClient.rememberScrollState(composer), true);
                    MeasurePolicy measurePolicy = RowLayouts.measurePolicy(ArrangementSpecs.spacedBy(20), Alignments.HORIZONTAL, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeLayoutBuilder.materializeModifier(composer, scrollModifier);
                    ComposerSingletons.COMPANION.getClass();
                    NodeFactory nodeFactory = ComposeNodeFns.nodeConstructor;
                    composer.startReusableNode();
                    // A new node is created while inserting. On recomposition the existing node is
                    // reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setMeasurePolicy, measurePolicy);
                    TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setLocalMap, localMap);
                    NodeSetter keyHashSetter = ComposeNodeFns.setCompositeKeyHash;
                    // The key hash is written only on insert or when it differs from the
                    // remembered one, which avoids needless node updates.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeRecompose.applyCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setModifier, modifier);
                    // Children are emitted after the node setters and before end(true) closes the
                    // node.
                    PrefsUtils.pageHeader(R.string.trusted_places, R.string.trusted_places_description, composer, 0, 0);
                    LocationPlacesUi.SectionSpacer(0, composer);
                    int stability = TrustedPlacesActivity.STABILITY;
                    TrustedNetworkViewModel trustedNetworkViewModel = (TrustedNetworkViewModel) activity.geofenceViewModel.getValue();
                    GeofencingClient geofencingClient = activity.geofencingClient;
                    // Reading geofencingClient before the activity has set it throws an
                    // uninitialized-property exception.
                    if (geofencingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("geofencingClient");
                        throw null;
                    }
                    LocationPlacesUi.TrustedPlacesList(trustedNetworkViewModel, geofencingClient, resolver, composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    TrustedPlacesActivity trustedPlacesActivity = activity;
                    // The kind 0 content is wrapped here so the scaffold hosts the trusted places
                    // page.
                    PrefsUtils.activityScaffold(trustedPlacesActivity, false, null, null, StateHelpers.composableLambda(1067392076, new TrustedPlacesContent(trustedPlacesActivity, resolver, 0), composer2), composer2, 24576, 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
