/*
 * Draws one of three Compose screens chosen by kind, reading its inputs from five untyped slots
 * that each case casts to the types it needs. Kind 0 remembers a WifiStateUpdater keyed on a
 * subscriber and an event bus, passes it to Intrinsics.disposableEffect, then hands the
 * subscriber, a saveable state holder and a remembered content lambda to ColorResources.content.
 * Kind 1 builds a paged sheet: an outer box holds a column with the pager and a button area that
 * depends on the current page, followed by a second box with a close button. Every other kind
 * shows a rounded card whose body is PlaceDialogContent. Each case returns Unit and skips its body
 * when the composer allows it.
 */
package com.motorola.motoaccount;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.motorola.securityhub.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeBlock implements Function2 {
    /**
     * Fixed at construction. Values 0 and 1 select their own screens, and any other value selects
     * the card dialog.
     */
    public final int kind;
    /**
     * Every case reads all five slots, each with a different meaning per case. A slot holding the
     * wrong type fails with ClassCastException only when that case composes.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ComposeBlock(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // This is the value rememberedValue returns for a slot that no earlier composition wrote.
        // Each remember block compares against it so its callback is built on first composition.
        Object empty = ComposerConstants.EMPTY;
        Modifier.Companion emptyModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two bits of the changed flags equal 2 and the composer reports
                // skipping, nothing has changed since the last pass, so the group is skipped and
                // its earlier output kept. The other two cases use the same test.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Subscriber state = (Subscriber) first;
                    boolean stateChanged = composer.changedInstance(state);
                    EventBus listener = (EventBus) second;
                    // The bitwise | makes both changedInstance calls run. Each call records its
                    // argument in the slot table, so short-circuiting would leave later slot reads
                    // misaligned.
                    boolean invalid = stateChanged | composer.changedInstance(listener);
                    Object effect = composer.rememberedValue();
                    // The updater is rebuilt only on first composition or when the subscriber or
                    // the event bus is a different instance. Otherwise the same updater object is
                    // reused.
                    if (invalid || effect == empty) {
                        SubscriberSet scope = (SubscriberSet) fourth;
                        effect = new WifiStateUpdater(scope, state, listener, 0);
                        composer.updateRememberedValue(effect);
                    }
                    Intrinsics.disposableEffect(state, (ActionCallbackState) effect, composer);
                    ScreenContent content = (ScreenContent) fifth;
                    ComposableLambda body = StateHelpers.rememberComposableLambda(-497631156, new ComposeContentLambda(1, content, state), composer);
                    // The content call receives the subscriber, the state holder from the third
                    // slot, and the lambda wrapping the ScreenContent from the fifth slot.
                    ColorResources.content(state, (androidx.compose.runtime.saveable.SaveableStateHolder) third, body, composer, 384);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Outer box holding the pager column and the close button.
                    Modifier boxModifier = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.m(emptyModifier, 316), 493);
                    Alignment boxAlignment = Alignment.Companion.getTopStart();
                    MeasurePolicy boxPolicy = BoxLayouts.create(boxAlignment, false);
                    int boxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    c50 factory = ComposeNodeFns.factory;
                    // Every layout node in this case follows the same sequence. It starts a
                    // reusable node, creates it through factory when inserting or reuses the
                    // current one otherwise, then sets the measure policy, composition locals, key
                    // hash and modifier. Each start must be closed by exactly one endNode further
                    // down.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeNodeFns.setMeasurePolicy;
                    TipScreenKt.updateRememberedValue(composer, setPolicy, boxPolicy);
                    NodeSetter setLocals = ComposeNodeFns.setLocalMap;
                    TipScreenKt.updateRememberedValue(composer, setLocals, boxLocals);
                    NodeSetter setHash = ComposeNodeFns.setKeyHash;
                    // The key hash is written only on insertion or when the stored hash differs,
                    // so an unchanged node is not updated again on recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                        ComposeRecompose.applyKeyHash(boxHash, composer, boxHash, setHash);
                    }
                    NodeSetter setModifier = ComposeNodeFns.setModifier;
                    TipScreenKt.updateRememberedValue(composer, setModifier, boxMaterialized);
                    // The column and the close-button box both use this same modifier.
                    Modifier fillSize = androidx.compose.foundation.layout.c.c;
                    Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    // Children of this node are laid out with the centered arrangement and the
                    // start horizontal alignment.
                    MeasurePolicy columnPolicy = RowLayouts.create(center, start, composer, 6);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillSize);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    TipScreenKt.updateRememberedValue(composer, setPolicy, columnPolicy);
                    TipScreenKt.updateRememberedValue(composer, setLocals, columnLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        ComposeRecompose.applyKeyHash(columnHash, composer, columnHash, setHash);
                    }
                    TipScreenKt.updateRememberedValue(composer, setModifier, columnModifier);
                    Alignment.Vertical top = Alignment.Companion.getTop();
                    // The second slot is the page list and the first is the PagerState. The list
                    // size sets the indicator count and decides which navigation buttons appear.
                    ArrayList pages = (ArrayList) second;
                    ComposableLambda pageContent = StateHelpers.rememberComposableLambda(522112236, new PagerItemContent(pages, 2), composer);
                    PagerState pagerState = (PagerState) first;
                    // Draws the pages through pageContent with top vertical alignment, driven by
                    // pagerState.
                    MotoSecureUtils.CollapsibleSheetLayout(0, 102432768, 16030, null, top, pageContent, composer, null, null, null, pagerState, null, null, null, true);
                    // The current page is read once here to choose the branch. The later branch
                    // re-reads pagerState for its own checks.
                    int page = pagerState.getCurrentPage();
                    CoroutineScope scope = (CoroutineScope) third;
                    ActionCallback onFinish = (ActionCallback) fourth;
                    // Each branch opens a replace group with its own key. Moving between page 0
                    // and a later page therefore replaces the whole button area instead of diffing
                    // one layout against the other.
                    if (page == 0) {
                        // First page: two full-width buttons.
                        composer.startReplaceGroup(354870896);
                        Modifier buttonsModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.c(emptyModifier, 1.0F), 16);
                        MeasurePolicy buttonsPolicy = RowLayouts.create(Arrangement.INSTANCE.getTop(), start, composer, 0);
                        int buttonsHash = composer.getCompoundKeyHash();
                        CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TipScreenKt.updateRememberedValue(composer, setPolicy, buttonsPolicy);
                        TipScreenKt.updateRememberedValue(composer, setLocals, buttonsLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsHash)) {
                            ComposeRecompose.applyKeyHash(buttonsHash, composer, buttonsHash, setHash);
                        }
                        TipScreenKt.updateRememberedValue(composer, setModifier, buttonsMaterialized);
                        Modifier startWidth = androidx.compose.foundation.layout.c.c(emptyModifier, 1.0F);
                        PaddingValues padding = ButtonColorsFactory.CONTENT_PADDING;
                        ButtonColors startColors = ButtonColorsFactory.colors(ColorResources.colorResource(R.color.surfaces_inverse_surface, composer), ColorResources.colorResource(R.color.surface, composer), 0L,
                                0L, composer, 12);
                        Shape shape = RoundedShapes.DEFAULT;
                        composer.startReplaceGroup(-1633490746);
                        // The start action captures the scope and the pager state, so it is
                        // rebuilt when either changes. changedInstance compares the scope by
                        // identity, while changed compares the pager state with equals.
                        boolean invalid = composer.changedInstance(scope) | composer.changed(pagerState);
                        Object onStart = composer.rememberedValue();
                        if (invalid || onStart == empty) {
                            // PagerAction kinds 2, 3 and 4 back the start, previous and next
                            // buttons respectively, all over the same scope and pager state.
                            onStart = new PagerAction(2, scope, pagerState);
                            composer.updateRememberedValue(onStart);
                        }
                        ActionCallback startAction = (ActionCallback) onStart;
                        composer.endReplaceGroup();
                        PermissionDialog.button(startAction, startWidth, false, shape, startColors, null, null, null, ScreenLambdas.startLabel, composer, 805306416, 484);
                        Modifier skipWidth = androidx.compose.foundation.layout.c.c(emptyModifier, 1.0F);
                        ButtonColors skipColors = ButtonColorsFactory.colors(ColorResources.colorResource(R.color.dialog_background_color, composer), ColorResources.colorResource(R.color.on_surface, composer), 0L,
                                0L, composer, 12);
                        BorderStroke border = StateHelpers.border(1, ColorResources.colorResource(R.color.on_surface, composer));
                        composer.startReplaceGroup(5004770);
                        boolean finishChanged = composer.changed(onFinish);
                        Object onSkip = composer.rememberedValue();
                        if (finishChanged || onSkip == empty) {
                            // InvokeAction kind 2 wraps onFinish for the skip button, and the
                            // close button below uses kind 3 over the same callback. Both are
                            // rebuilt only when onFinish changes.
                            onSkip = new InvokeAction(onFinish, 2);
                            composer.updateRememberedValue(onSkip);
                        }
                        ActionCallback skipAction = (ActionCallback) onSkip;
                        composer.endReplaceGroup();
                        PermissionDialog.button(skipAction, skipWidth, false, shape, skipColors, null, border, null, ScreenLambdas.skipLabel, composer, 805306416, 420);
                        // Closes the button node opened in this branch before its replace group
                        // ends, so nodes and groups close in the reverse order they were opened.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // Later pages: page indicator with previous / next or done buttons.
                        composer.startReplaceGroup(357175064);
                        Modifier rowWidth = androidx.compose.foundation.layout.c.c(emptyModifier, 1.0F);
                        float padding = 16;
                        Modifier rowModifier = androidx.compose.foundation.layout.a.n(rowWidth, 8, padding, padding, padding);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = HorizontalLayouts.create(center, centerVertically, composer, 54);
                        int rowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TipScreenKt.updateRememberedValue(composer, setPolicy, rowPolicy);
                        TipScreenKt.updateRememberedValue(composer, setLocals, rowLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            ComposeRecompose.applyKeyHash(rowHash, composer, rowHash, setHash);
                        }
                        TipScreenKt.updateRememberedValue(composer, setModifier, rowMaterialized);
                        // The page count comes from pages.size(), and the indicator also reads
                        // pagerState.
                        PageIndicator.show(pages.size(), pagerState, composer, 0);
                        MeasurePolicy buttonsPolicy = HorizontalLayouts.create(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int buttonsHash = composer.getCompoundKeyHash();
                        CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TipScreenKt.updateRememberedValue(composer, setPolicy, buttonsPolicy);
                        TipScreenKt.updateRememberedValue(composer, setLocals, buttonsLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsHash)) {
                            ComposeRecompose.applyKeyHash(buttonsHash, composer, buttonsHash, setHash);
                        }
                        TipScreenKt.updateRememberedValue(composer, setModifier, buttonsMaterialized);
                        // The previous button has its own replace group, so it can appear or
                        // disappear without shifting the slots of the button that follows it.
                        composer.startReplaceGroup(1484792540);
                        // In this branch the current page is at least 1, so the check passes for
                        // every page index inside the list. For example, 3 pages on page 2 gives 2
                        // < 3.
                        if (pagerState.getCurrentPage() < pages.size()) {
                            Modifier previousSize = androidx.compose.foundation.layout.c.j(emptyModifier, 48);
                            BorderStroke previousBorder = StateHelpers.border(1, ColorResources.colorResource(R.color.onboard_previous_button_image_color, composer));
                            Shape shape = RoundedShapes.DEFAULT;
                            long iconColor = ColorResources.colorResource(R.color.onboard_previous_button_image_color, composer);
                            IconButtonColors previousColors = PermissionDialog.iconButtonColors(ColorResources.colorResource(R.color.dialog_background_color, composer), iconColor, composer);
                            composer.startReplaceGroup(-1633490746);
                            boolean invalid = composer.changedInstance(scope) | composer.changed(pagerState);
                            Object onPrevious = composer.rememberedValue();
                            if (invalid || onPrevious == empty) {
                                onPrevious = new PagerAction(3, scope, pagerState);
                                composer.updateRememberedValue(onPrevious);
                            }
                            ActionCallback previousAction = (ActionCallback) onPrevious;
                            composer.endReplaceGroup();
                            CoroutineRunner.framedButton(previousAction, previousSize, false, shape, previousColors, previousBorder, ScreenLambdas.previousIcon, composer, 12582960, 68);
                            SpacerComposable.place(composer, androidx.compose.foundation.layout.c.m(emptyModifier, 12));
                        }
                        composer.endReplaceGroup();
                        // Next appears on every page except the last, where done takes its place.
                        // With 3 pages, page 1 gives 1 < 2 and shows next, while page 2 gives 2 <
                        // 2, which is false, and shows done.
                        if (pagerState.getCurrentPage() < pages.size() - 1) {
                            composer.startReplaceGroup(-1214166006);
                            Modifier nextSize = androidx.compose.foundation.layout.c.j(emptyModifier, 48);
                            long iconColor = ColorResources.colorResource(R.color.onboard_next_button_image_color, composer);
                            IconButtonColors nextColors = PermissionDialog.iconButtonColors(ColorResources.colorResource(R.color.surfaces_inverse_surface, composer), iconColor, composer);
                            Shape shape = RoundedShapes.DEFAULT;
                            composer.startReplaceGroup(-1633490746);
                            boolean invalid = composer.changedInstance(scope) | composer.changed(pagerState);
                            Object onNext = composer.rememberedValue();
                            if (invalid || onNext == empty) {
                                onNext = new PagerAction(4, scope, pagerState);
                                composer.updateRememberedValue(onNext);
                            }
                            ActionCallback nextAction = (ActionCallback) onNext;
                            composer.endReplaceGroup();
                            CoroutineRunner.framedButton(nextAction, nextSize, false, shape, nextColors, null, ScreenLambdas.nextIcon, composer, 12582960, 100);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1212683803);
                            Modifier doneSize = androidx.compose.foundation.layout.c.j(emptyModifier, 48);
                            long iconColor = ColorResources.colorResource(R.color.surface, composer);
                            IconButtonColors doneColors = PermissionDialog.iconButtonColors(ColorResources.colorResource(R.color.on_surface, composer), iconColor, composer);
                            Shape shape = RoundedShapes.DEFAULT;
                            composer.startReplaceGroup(-1633490746);
                            ActionCallback onDone = (ActionCallback) fifth;
                            // The done button joins the fifth slot and onFinish in one
                            // ChainedAction. It is rebuilt when either callback changes by
                            // equality.
                            boolean invalid = composer.changed(onDone) | composer.changed(onFinish);
                            Object onComplete = composer.rememberedValue();
                            if (invalid || onComplete == empty) {
                                onComplete = new ChainedAction(onDone, onFinish, 0);
                                composer.updateRememberedValue(onComplete);
                            }
                            ActionCallback completeAction = (ActionCallback) onComplete;
                            composer.endReplaceGroup();
                            CoroutineRunner.framedButton(completeAction, doneSize, false, shape, doneColors, null, ScreenLambdas.doneIcon, composer, 12582960, 100);
                            composer.endReplaceGroup();
                        }
                        // These two calls close the inner buttons row and then the indicator row.
                        // The endNode after the branch closes the column, so both branches leave
                        // only the outer box open.
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    // Close button in the corner of the outer box.
                    Modifier closeBoxModifier = androidx.compose.foundation.layout.a.k(fillSize, 8);
                    MeasurePolicy closeBoxPolicy = BoxLayouts.create(boxAlignment, false);
                    int closeBoxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap closeBoxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier closeBoxMaterialized = ComposedModifierKt.materializeModifier(composer, closeBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    TipScreenKt.updateRememberedValue(composer, setPolicy, closeBoxPolicy);
                    TipScreenKt.updateRememberedValue(composer, setLocals, closeBoxLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), closeBoxHash)) {
                        ComposeRecompose.applyKeyHash(closeBoxHash, composer, closeBoxHash, setHash);
                    }
                    TipScreenKt.updateRememberedValue(composer, setModifier, closeBoxMaterialized);
                    androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                    long closeIconColor = ColorResources.colorResource(R.color.on_surface, composer);
                    IconButtonColors closeColors = PermissionDialog.iconButtonColors(ColorResources.colorResource(R.color.dialog_background_color, composer), closeIconColor, composer);
                    // The close button is placed with Alignments.TOP_RIGHT and shadowed with the
                    // default rounded shape and ActiveColors.SHADOW_COLOR.
                    Modifier closeModifier = ComposeLayoutBuilder.shadow(boxScope.a(Alignments.TOP_RIGHT), 5, RoundedShapes.DEFAULT, ActiveColors.SHADOW_COLOR, 20);
                    composer.startReplaceGroup(5004770);
                    boolean finishChanged = composer.changed(onFinish);
                    Object onClose = composer.rememberedValue();
                    if (finishChanged || onClose == empty) {
                        onClose = new InvokeAction(onFinish, 3);
                        composer.updateRememberedValue(onClose);
                    }
                    ActionCallback closeAction = (ActionCallback) onClose;
                    composer.endReplaceGroup();
                    CoroutineRunner.plainButton(closeAction, closeModifier, false, closeColors, ScreenLambdas.closeIcon, composer, 196608, 20);
                    // The first endNode closes the close-button box and the second closes the
                    // outer box opened at the start of this case.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The card uses 24-unit rounded corners and the dialog background color.
                    Shape shape = RoundedShapes.rounded(24);
                    Modifier wrapModifier = androidx.compose.foundation.layout.c.n(emptyModifier, Alignment.Companion.getCenterVertically(), false);
                    CardElevation elevation = ColorResources.cardElevation(62, 8);
                    CardColors colors = ColorResources.cardColors(ColorResources.colorResource(R.color.dialog_background_color, composer), 0L, composer, 14);
                    // In this case, first is the geofence record, second a mutable state, third
                    // the context, fourth the view model and fifth the dismiss callback. All five
                    // are forwarded to PlaceDialogContent inside the card.
                    TrustedNetworkViewModel viewModel = (TrustedNetworkViewModel) fourth;
                    ActionCallback onDismiss = (ActionCallback) fifth;
                    GeofenceRecord record = (GeofenceRecord) first;
                    MutableState state = (MutableState) second;
                    Context context = (Context) third;
                    PrefsUtils.card(wrapModifier, shape, colors, elevation, StateHelpers.rememberComposableLambda(-1858714366, new PlaceDialogContent(context, onDismiss, state, viewModel, record), composer), composer, 196614, 16);
                }
                return unit;
            }
        }
    }
}
