/*
 * Compose UI for a list of trusted places taken from a view model. TrustedPlacesList collects the
 * places and three setting flags as Compose state, works out whether only the places setting is
 * on, and emits one PlaceAutoLockOptions card per place. Each card keeps four remembered booleans
 * that decide whether TrustedPlaceDialog or one of three PermissionDialog prompts is shown.
 * AddTrustedPlaceButton starts MapActivity when tapped. Each of the four composables opens a
 * restart group, skips when its change flags allow, and registers a restart lambda when the group
 * ends; rememberVectorImagePainter caches a VectorPainter built from an ImageVector through
 * populateGroup, and appendWithPlus joins strings with '+'.
 */
package com.motorola.motoaccount;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.location.GeofencingClient;
import com.motorola.securityhub.R;
import com.motorola.securityhub.securelock.ui.MapActivity;

import java.util.List;

public abstract class LocationPlacesUi {

    public static final int GAP_XXL = 48;
    public static final int GAP_XL = 15;
    public static final int GAP_LARGE = 10;
    public static final int GAP_MEDIUM = 9;
    public static final int GAP_SMALL = 6;
    public static final int GAP_TINY = 5;

    /**
     * Parameter i carries the caller's change flags, three bits per parameter starting at bit 1;
     * this function adds its own flags for the view model, the geofencing client and the content
     * resolver before deciding whether to skip.
     */
    public static final void TrustedPlacesList(final TrustedNetworkViewModel secureLockViewModel, final GeofencingClient geofencingClient, final ContentResolver contentResolver, final Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(secureLockViewModel, "secureLockViewModel");
        Intrinsics.checkNotNullParameter(geofencingClient, "geofencingClient");
        composer.startRestartGroup(-571953639);
        // For each parameter the changed result sets the higher bit of its slot and an unchanged
        // result sets the lower one: 4 or 2 for the view model, 32 or 16 for the client, 256 or
        // 128 for the resolver.
        int i2 = i | (composer.changed(secureLockViewModel) ? 4 : 2) | (composer.changed(geofencingClient) ? 32 : 16)
                | (composer.changed(contentResolver) ? 256 : 128);
        // 0x93 keeps bit 0 and the "unchanged" bit of each of the three slots, so the body is
        // skipped only when all three report unchanged. With nothing changed, 2|16|128 = 146
        // matches and the composer may skip; if the view model changed, 4|16|128 = 148, masked to
        // 144, does not match and the body runs.
        if ((i2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The places start as an empty list and the three setting flags start at 0 until their
            // flows emit. The value 48 is the change-flag argument passed on to collectAsState.
            final State collectAsState = StateHelpers.collectAsState(secureLockViewModel.trustedPlaces, java.util.Collections.EMPTY_LIST, composer, 48);
            State collectAsState2 = StateHelpers.collectAsState(secureLockViewModel.placesEnabled, 0, composer, 48);
            State collectAsState3 = StateHelpers.collectAsState(secureLockViewModel.devicesEnabled, 0, composer, 48);
            State collectAsState4 = StateHelpers.collectAsState(secureLockViewModel.wifiEnabled, 0, composer, 48);
            // A null value from any of the three states makes the whole test false, so a setting
            // that has not emitted a value counts as not matching.
            Integer num = (Integer) collectAsState2.getValue();
            Integer num2;
            Integer num3;
            // only the first setting on while the other two are off
            boolean z2 = num != null && num.intValue() == 1 && (num2 = (Integer) collectAsState3.getValue()) != null && num2.intValue() == 0 && (num3 = (Integer) collectAsState4.getValue()) != null && num3.intValue() == 0;
            Modifier modifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.c(Modifier.Companion, 1.0f), 32, 0.0f, 2);
            MeasurePolicy measurePolicy = RowLayouts.create(ArrangementSpecs.verticalDefault, Alignment.Companion.getStart(), composer, 0);
            int i3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ResponseParser.materialize(composer, modifier);
            c50 constructor = ComposeNodeFns.factory;
            // The node is opened before its measure policy, composition locals, key hash and
            // modifier are applied; it is created on first insertion and reused afterwards, and
            // endNode below must close it after the children are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setMeasurePolicy, measurePolicy);
            TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeNodeFns.setKeyHash;
            // The key hash is written only on first insertion or when the remembered hash differs,
            // so an unchanged node is not touched again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                ComposeRecompose.applyKeyHash(i3, composer, i3, setCompositeKeyHash);
            }
            TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setModifier, materializeModifier);
            // The loop runs inside its own replace group, so a change in the number of places
            // replaces this group as a whole and does not shift the slots around it.
            composer.startReplaceGroup(-420879521);
            for (GeofenceRecord place : (List<GeofenceRecord>) collectAsState.getValue()) {
                // Shifting by three moves each flag slot one parameter to the right, because
                // PlaceAutoLockOptions takes the place as its second argument. The view model
                // keeps slot 0xe, the client moves from 0x70 to 0x380 and the resolver from 0x380
                // to 0x1c00. For example, a changed client flag of 32 becomes 256, which is the
                // changed bit PlaceAutoLockOptions checks for that slot.
                int i4 = i2 << 3;
                PlaceAutoLockOptions(secureLockViewModel, place, geofencingClient, contentResolver, z2, composer, i2 & 0xe | i4 & 0x380 | i4 & 0x1c00);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope receives a ScopeUpdate built from the original arguments and i, so
            // Compose can run this function again by itself when the collected state changes.
            endRestartGroup.updateScope(new ScopeUpdate(secureLockViewModel, geofencingClient, contentResolver, i, 9));
        }
    }

    /**
     * Each place card remembers four booleans, all false at first: one opens TrustedPlaceDialog
     * and the other three each open a PermissionDialog. All four are also handed to the card's
     * content lambda, and z is passed through to it unchanged.
     */
    public static final void PlaceAutoLockOptions(final TrustedNetworkViewModel secureLockViewModel, final GeofenceRecord place, final GeofencingClient geofencingClient, final ContentResolver contentResolver, final boolean z, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(secureLockViewModel, "secureLockViewModel");
        Intrinsics.checkNotNullParameter(place, "place");
        Intrinsics.checkNotNullParameter(geofencingClient, "geofencingClient");
        composer.startRestartGroup(1429107025);
        int i1 = (composer.changed(secureLockViewModel) ? 4 : 2) | i | (composer.changed(place) ? 32 : 16);
        // The client and resolver are compared only when the caller left their slots empty. If
        // TrustedPlacesList has already supplied a flag such as 128 or 256 in that slot, the
        // caller's flag stands as given.
        if ((i & 0x180) == 0) {
            i1 |= composer.changed(geofencingClient) ? 256 : 128;
        }
        int i2 = ((i & 0xc00) == 0 ? i1 | (composer.changed(contentResolver) ? 2048 : 1024) : i1) | (composer.changed(z) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the "unchanged" bit of each of the five parameter slots. Skipping
        // needs 2+16+128+1024+8192 = 9362, meaning all five are unchanged and the composer is
        // skipping.
        if ((i2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The four states sit in consecutive remembered slots, read one after another. Their
            // order must stay fixed, because the slots are matched by position and reordering them
            // would swap one dialog's flag with another's.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // Each state is created only when its slot is still empty, so it keeps its value
                // across recompositions. Structural equality means that writing the same Boolean
                // again does not trigger a recomposition.
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            // The later slots are read through ComposeHelpers.endGroupAndRemember with the same
            // group key, and each is created only when the value comes back empty.
            Object rememberedValue2 = ComposeHelpers.endGroupAndRemember(1849434622, composer, false);
            if (rememberedValue2 == empty) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState2 = (MutableState) rememberedValue2;
            Object rememberedValue3 = ComposeHelpers.endGroupAndRemember(1849434622, composer, false);
            if (rememberedValue3 == empty) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState3 = (MutableState) rememberedValue3;
            Object rememberedValue4 = ComposeHelpers.endGroupAndRemember(1849434622, composer, false);
            if (rememberedValue4 == empty) {
                rememberedValue4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState mutableState4 = (MutableState) rememberedValue4;
            composer.endReplaceGroup();
            // The card uses a corner size of 20 and its color comes from R.color.surface. Its
            // content is a remembered composable lambda keyed by 923485343 that captures the
            // place, the context, z, both clients, the view model and the four dialog states.
            androidx.compose.material3.CardKt.Card(null, RoundedShapes.rounded(20), ColorResources.cardColors(ColorResources.colorResource(R.color.surface, composer), 0L, composer, 14), ColorResources.cardElevation(62, 0), null, (kotlin.jvm.functions.Function3) StateHelpers.rememberComposableLambda(923485343, new PlaceContentLambda(place, context, z, contentResolver, geofencingClient, secureLockViewModel, mutableState, mutableState2, mutableState3, mutableState4), composer), composer, 196608, 17);
            // A spacer of size 10 follows every card, so the cards in the list are separated by a
            // constant gap.
            SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(Modifier.Companion, 10));
            // Each dialog is wrapped in its own replace group with a fixed key, so showing or
            // hiding it does not move the remembered slots of the dialogs that follow.
            composer.startReplaceGroup(-1017538128);
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                composer.startReplaceGroup(5004770);
                // The dismiss callback captures only the state, so it is created once and then
                // reused from its remembered slot.
                Object rememberedValue5 = composer.rememberedValue();
                if (rememberedValue5 == empty) {
                    rememberedValue5 = new ClickHandler(mutableState, 23);
                    composer.updateRememberedValue(rememberedValue5);
                }
                ActionCallback znVar = (ActionCallback) rememberedValue5;
                composer.endReplaceGroup();
                // The view model and place flags are passed through, and 0x180 fills the onDismiss
                // slot. Masked with 0x93 inside TrustedPlaceDialog this leaves 128, so an
                // unchanged call gives 2|16|128 = 146 and can still be skipped.
                TrustedPlaceDialog(secureLockViewModel, place, znVar, composer, i2 & 0xe | 0x180 | i2 & 0x70);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1017533392);
            if (((Boolean) mutableState2.getValue()).booleanValue()) {
                Integer numValueOf = Integer.valueOf(R.drawable.ic_auto_lock_off);
                String stringComposable = SecurityHubUtils3.getStringComposable(R.string.turn_off_auto_lock_title, composer);
                String stringComposable2 = SecurityHubUtils3.getStringComposable(R.string.turn_off_auto_lock_trusted_location, composer);
                String stringComposable3 = SecurityHubUtils3.getStringComposable(R.string.turn_off_now, composer);
                composer.startReplaceGroup(-1633490746);
                // The confirm action captures the context, so it is rebuilt whenever the context
                // changes. The "not now" callback captures only the state, so it is remembered
                // once.
                boolean zChanged = composer.changed(context);
                Object rememberedValue6 = composer.rememberedValue();
                if (zChanged || rememberedValue6 == empty) {
                    rememberedValue6 = new ActionTask(context, mutableState2, 12);
                    composer.updateRememberedValue(rememberedValue6);
                }
                ActionCallback znVar2 = (ActionCallback) rememberedValue6;
                composer.endReplaceGroup();
                String stringComposable4 = SecurityHubUtils3.getStringComposable(R.string.not_now, composer);
                composer.startReplaceGroup(5004770);
                Object rememberedValue7 = composer.rememberedValue();
                if (rememberedValue7 == empty) {
                    rememberedValue7 = new ClickHandler(mutableState2, 24);
                    composer.updateRememberedValue(rememberedValue7);
                }
                ActionCallback znVar3 = (ActionCallback) rememberedValue7;
                composer.endReplaceGroup();
                // The arguments are the icon, the title, the body text, the confirm label and its
                // action, the "not now" label, false, the dismiss callback, and the flag and
                // default masks.
                PermissionDialog.show(numValueOf, stringComposable, stringComposable2, stringComposable3, znVar2, stringComposable4, false, znVar3, composer, 12582912, 64);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1017512749);
            if (((Boolean) mutableState3.getValue()).booleanValue()) {
                Integer numValueOf2 = Integer.valueOf(R.drawable.ic_auto_lock_off);
                String stringComposable5 = SecurityHubUtils3.getStringComposable(R.string.turn_off_2fa_title, composer);
                String stringComposable6 = SecurityHubUtils3.getStringComposable(R.string.turn_off_2fa_trusted_location, composer);
                String stringComposable7 = SecurityHubUtils3.getStringComposable(R.string.turn_off_now, composer);
                composer.startReplaceGroup(-1633490746);
                boolean zChanged1 = composer.changed(context);
                Object rememberedValue8 = composer.rememberedValue();
                if (zChanged1 || rememberedValue8 == empty) {
                    rememberedValue8 = new ActionTask(context, mutableState3, 13);
                    composer.updateRememberedValue(rememberedValue8);
                }
                ActionCallback znVar4 = (ActionCallback) rememberedValue8;
                composer.endReplaceGroup();
                String stringComposable8 = SecurityHubUtils3.getStringComposable(R.string.not_now, composer);
                composer.startReplaceGroup(5004770);
                Object rememberedValue9 = composer.rememberedValue();
                if (rememberedValue9 == empty) {
                    rememberedValue9 = new ClickHandler(mutableState3, 25);
                    composer.updateRememberedValue(rememberedValue9);
                }
                ActionCallback znVar5 = (ActionCallback) rememberedValue9;
                composer.endReplaceGroup();
                // Same prompt as above but with the two-factor title and text, driven by the third
                // state.
                PermissionDialog.show(numValueOf2, stringComposable5, stringComposable6, stringComposable7, znVar4, stringComposable8, false, znVar5, composer, 12582912, 64);
            }
            composer.endReplaceGroup();
            // Unlike the two prompts above, this one has no replace group of its own. Its confirm
            // and dismiss callbacks are built from the fourth state.
            if (((Boolean) mutableState4.getValue()).booleanValue()) {
                Integer numValueOf3 = Integer.valueOf(R.drawable.ic_auto_lock_off);
                String stringComposable9 = SecurityHubUtils3.getStringComposable(R.string.turn_off_auto_lock_2fa_title, composer);
                String stringComposable10 = SecurityHubUtils3.getStringComposable(R.string.turn_off_auto_lock_2fa_trusted_place, composer);
                String stringComposable11 = SecurityHubUtils3.getStringComposable(R.string.turn_off_now, composer);
                composer.startReplaceGroup(-1633490746);
                boolean zChanged2 = composer.changed(context);
                Object rememberedValue10 = composer.rememberedValue();
                if (zChanged2 || rememberedValue10 == empty) {
                    rememberedValue10 = new ActionTask(context, mutableState4, 14);
                    composer.updateRememberedValue(rememberedValue10);
                }
                ActionCallback znVar6 = (ActionCallback) rememberedValue10;
                composer.endReplaceGroup();
                String stringComposable12 = SecurityHubUtils3.getStringComposable(R.string.not_now, composer);
                composer.startReplaceGroup(5004770);
                Object rememberedValue11 = composer.rememberedValue();
                if (rememberedValue11 == empty) {
                    rememberedValue11 = new ClickHandler(mutableState4, 26);
                    composer.updateRememberedValue(rememberedValue11);
                }
                ActionCallback znVar7 = (ActionCallback) rememberedValue11;
                composer.endReplaceGroup();
                PermissionDialog.show(numValueOf3, stringComposable9, stringComposable10, stringComposable11, znVar6, stringComposable12, false, znVar7, composer, 12582912, 64);
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures every argument and i, so a recomposition of this scope
            // runs the card again with the same inputs.
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) LambdaAdapters.adapt(new ShowContentLambda(secureLockViewModel, place, geofencingClient, contentResolver, z, i)));
        }
    }

    /**
     * Shows the place editor in a dialog. onDismiss is passed to the Dialog as its dismiss request
     * and into the dialog content.
     */
    public static final void TrustedPlaceDialog(final TrustedNetworkViewModel secureLockViewModel, final GeofenceRecord place, final ActionCallback onDismiss, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(secureLockViewModel, "secureLockViewModel");
        Intrinsics.checkNotNullParameter(place, "place");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(602000249);
        // Only the view model and place are compared here; the onDismiss slot comes from i as the
        // caller set it. The skip test matches the one in TrustedPlacesList.
        if ((((composer.changed(secureLockViewModel) ? 4 : 2) | i | (composer.changed(place) ? 32 : 16)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // The editable location is seeded from place.location only on first composition.
                // After that a different place.location passed in does not reset it, because the
                // remembered slot has no key.
                rememberedValue = SnapshotStateKt.mutableStateOf(place.location, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The content is a remembered composable lambda that captures the place, the location
            // state, the context, the view model and onDismiss; 438 is the change-flag argument
            // for the Dialog call.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss, new androidx.compose.ui.window.DialogProperties(false, false, true), (kotlin.jvm.functions.Function2) StateHelpers.rememberComposableLambda(367867792, new ComposeBlock(place, mutableState, context, secureLockViewModel, onDismiss, 2), composer), composer, 438, 0);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeUpdate(secureLockViewModel, place, onDismiss, i));
        }
    }

    /**
     * Takes no inputs besides the flags, so it skips only when i is 0 and the composer reports
     * skipping.
     */
    public static final void AddTrustedPlaceButton(int i, Composer composer) {
        ScopeUpdateScope endRestartGroup;
        composer.startRestartGroup(-1095002588);
        if (i != 0 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A new Intent targeting MapActivity is built on every composition, and the click
            // action launches it from the current context.
            Intent intent = new Intent(context, (Class<?>) MapActivity.class);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierD = androidx.compose.foundation.layout.c.c(companion, 1.0f);
            composer.startReplaceGroup(-1633490746);
            // The launch action is rebuilt when either the context or the intent compares as
            // changed; otherwise the remembered one is reused.
            boolean zChanged = composer.changed(context) | composer.changed(intent);
            Object rememberedValue = composer.rememberedValue();
            if (zChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StartActivityAction(context, intent, 4);
                composer.updateRememberedValue(rememberedValue);
            }
            ActionCallback znVar = (ActionCallback) rememberedValue;
            composer.endReplaceGroup();
            Modifier modifierD2 = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(modifierD, false, null, znVar, 7), 32, 20);
            Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
            // The row centers its children vertically. The node setup that follows matches the one
            // in TrustedPlacesList.
            MeasurePolicy aVarMeasure = HorizontalLayouts.create(ArrangementSpecs.horizontalDefault, verticalBias, composer, 48);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ResponseParser.materialize(composer, modifierD2);
            c50 constructor = ComposeNodeFns.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setMeasurePolicy, aVarMeasure);
            TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeNodeFns.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                ComposeRecompose.applyKeyHash(i2, composer, i2, setCompositeKeyHash);
            }
            TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setModifier, modifierMaterializeModifier);
            // The plus icon has an empty content description and takes the same tint as the label
            // text that follows.
            ComposeIcon.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_plus, composer, 0), "", null, ColorResources.colorResource(R.color.firmware_review_btn_color, composer), composer, 48, 4);
            SpacerComposable.place(composer, androidx.compose.foundation.layout.c.m(companion, 10));
            String stringComposable = SecurityHubUtils3.getStringComposable(R.string.add_trusted_place, composer);
            TextStyleSpec textStyleSpecCreateLargeTitleStyle = UiUtils.createLargeTitleStyle((androidx.compose.material3.Typography) composer.consume(TypographyLocals.TYPOGRAPHY), composer);
            // The label uses the large-title style built from the current Typography, and its
            // color matches the icon.
            TextComposable.render(stringComposable, null, ColorResources.colorResource(R.color.firmware_review_btn_color, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyleSpecCreateLargeTitleStyle, composer, 0, 0, 65530);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // With no arguments to capture, the restart lambda needs only the flags i.
            endRestartGroup.updateScope(new AddButtonUpdate(i, 8));
        }
    }

    // Builds the component tree of a vector group, one child at a time.
    public static final void populateGroup(GroupComponent group, VectorGroup vectorGroup) {
        // The child count is read once. Each child is inserted at its own source index i, so the
        // component tree keeps the children in the same order as the vector group.
        int size = vectorGroup.children.size();
        for (int i = 0; i < size; i++) {
            VectorNode node = (VectorNode) vectorGroup.children.get(i);
            // Only paths and groups are copied; a child of any other node type adds nothing at its
            // index.
            if (node instanceof VectorPath) {
                PathComponent path = new PathComponent();
                VectorPath vectorPath = (VectorPath) node;
                path.pathData = vectorPath.pathData;
                // Marking the path dirty makes it rebuild its geometry from the new pathData. Each
                // later setter is likewise followed by invalidate, so the component is redrawn.
                path.isPathDirty = true;
                path.invalidate();
                AndroidPath renderPath = path.renderPath;
                // A pathFillType of 1 selects EVEN_ODD; any other value selects WINDING.
                Path.FillType type = vectorPath.pathFillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING;
                renderPath.internalPath.setFillType(type);
                path.invalidate();
                path.invalidate();
                path.fill = vectorPath.fill;
                path.invalidate();
                path.fillAlpha = vectorPath.fillAlpha;
                path.invalidate();
                path.stroke = vectorPath.stroke;
                path.invalidate();
                path.strokeAlpha = vectorPath.strokeAlpha;
                path.invalidate();
                path.strokeLineWidth = vectorPath.strokeLineWidth;
                // The width, cap, join and miter each set isStrokeDirty so the stroke settings are
                // rebuilt.
                path.isStrokeDirty = true;
                path.invalidate();
                path.strokeLineCap = vectorPath.strokeLineCap;
                path.isStrokeDirty = true;
                path.invalidate();
                path.strokeLineJoin = vectorPath.strokeLineJoin;
                path.isStrokeDirty = true;
                path.invalidate();
                path.strokeLineMiter = vectorPath.strokeLineMiter;
                path.isStrokeDirty = true;
                path.invalidate();
                path.trimPathStart = vectorPath.trimPathStart;
                // The start, end and offset trim values each set isTrimPathDirty so the trimmed
                // path is computed again.
                path.isTrimPathDirty = true;
                path.invalidate();
                path.trimPathEnd = vectorPath.trimPathEnd;
                path.isTrimPathDirty = true;
                path.invalidate();
                path.trimPathOffset = vectorPath.trimPathOffset;
                path.isTrimPathDirty = true;
                path.invalidate();
                group.insertAt(i, path);
            } else if (node instanceof VectorGroup) {
                GroupComponent child = new GroupComponent();
                VectorGroup childGroup = (VectorGroup) node;
                child.name = childGroup.name;
                child.invalidate();
                child.rotation = childGroup.rotation;
                // Rotation, scale, translation and pivot each set isMatrixDirty so the group
                // transform is rebuilt before the next draw.
                child.isMatrixDirty = true;
                child.invalidate();
                child.scaleX = childGroup.scaleX;
                child.isMatrixDirty = true;
                child.invalidate();
                child.scaleY = childGroup.scaleY;
                child.isMatrixDirty = true;
                child.invalidate();
                child.translationX = childGroup.translationX;
                child.isMatrixDirty = true;
                child.invalidate();
                child.translationY = childGroup.translationY;
                child.isMatrixDirty = true;
                child.invalidate();
                child.pivotX = childGroup.pivotX;
                child.isMatrixDirty = true;
                child.invalidate();
                child.pivotY = childGroup.pivotY;
                child.isMatrixDirty = true;
                child.invalidate();
                child.clipPathData = childGroup.clipPathData;
                // A new clip path sets isClipPathDirty so the clip is rebuilt from this data.
                child.isClipPathDirty = true;
                child.invalidate();
                // The recursion fills the child completely before it is inserted into its parent,
                // so the recursion goes as deep as the groups are nested.
                populateGroup(child, childGroup);
                group.insertAt(i, child);
            }
        }
    }

    /**
     * The painter is cached in the composition and rebuilt only when the image's generationId or
     * the screen density changes.
     */
    public static final VectorPainter rememberVectorImagePainter(ImageVector image, Composer composer) {
        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
        float generationId = image.generationId;
        float densityValue = density.getDensity();
        long l = Float.floatToRawIntBits(generationId);
        // remembered per generation id and density, both packed into one long
        boolean changed = composer.changed(Float.floatToRawIntBits(densityValue) & 0xffffffffL | l << 32);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            GroupComponent root = new GroupComponent();
            populateGroup(root, image.root);
            // The default size is the image size in dp times the density, so 24 × 24 at density
            // 2.0 gives 48 × 48 pixels. The width is packed into the high half of the long and the
            // height into the low half.
            float widthPx = image.defaultWidth * density.getDensity();
            float heightPx = image.defaultHeight * density.getDensity();
            long defaultSize = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            float viewportWidth = image.viewportWidth;
            // A NaN viewport dimension falls back to the matching default pixel dimension,
            // unpacked from its half of defaultSize.
            float width = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (defaultSize >> 32)) : viewportWidth;
            float viewportHeight = image.viewportHeight;
            float height = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (defaultSize & 0xffffffffL)) : viewportHeight;
            long viewportSize = (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(height);
            VectorPainter painter = new VectorPainter(root);
            long tintColor = image.tintColor;
            // A tintColor equal to 16 gives no filter; any other value builds a TintFilter using
            // the image's blend mode.
            TintFilter tintFilter = tintColor != 16L ? new TintFilter(image.tintBlendMode, tintColor) : null;
            MutableState sizeState = painter.size;
            PackedSize size = new PackedSize(defaultSize);
            ((MutableState) sizeState).setValue(size);
            MutableState autoMirrorState = painter.autoMirror;
            Boolean autoMirror = image.autoMirror;
            ((MutableState) autoMirrorState).setValue(autoMirror);
            VectorComponent vector = painter.vector;
            ((MutableState) vector.tintFilter).setValue(tintFilter);
            MutableState viewportState = vector.viewportSize;
            PackedSize viewport = new PackedSize(viewportSize);
            ((MutableState) viewportState).setValue(viewport);
            vector.name = image.name;
            // Storing the painter in the remembered slot means later calls with the same key
            // return this same instance.
            composer.updateRememberedValue(painter);
            rememberedValue = painter;
        }
        return (VectorPainter) rememberedValue;
    }

    /**
     * Adds a '+' only when the builder already holds text, so "a" then "b" gives "a+b" with no
     * leading plus. An empty s still adds the '+' when the builder is not empty.
     */
    public static final void appendWithPlus(StringBuilder builder, String s) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(s);
    }
}
