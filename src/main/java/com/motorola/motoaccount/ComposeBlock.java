package com.motorola.motoaccount;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import com.motorola.securityhub.R;

import java.util.ArrayList;

/**
 * One composable body per kind: 0, 1, or any other value. The five slots mean different things per
 * kind and are cast on use, so a kind that does not match its slots throws ClassCastException.
 */
public final class ComposeBlock implements Function2 {
    public final int kind;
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
        EmptyValue empty = ComposerConstants.EMPTY;
        Modifiers emptyModifier = Modifiers.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the two low bits of changedArg equal 2 and the composer is skipping, the
                // whole group is skipped and nothing below runs.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ScreenState state = (ScreenState) first;
                    boolean stateChanged = composer.changedInstance(state);
                    ScreenListener listener = (ScreenListener) second;
                    // Non-short-circuit OR, so both changedInstance calls always run and the slot
                    // order stays the same on every pass.
                    boolean invalid = stateChanged | composer.changedInstance(listener);
                    Object effect = composer.rememberedValue();
                    // The updater is rebuilt only when the state or listener changes, or when the
                    // slot still holds the empty marker on first composition.
                    if (invalid || effect == empty) {
                        ScreenScope scope = (ScreenScope) fourth;
                        effect = new WifiStateUpdater(scope, state, listener, 0);
                        composer.updateRememberedValue(effect);
                    }
                    Intrinsics.disposableEffect(state, (ActionCallbackState) effect, composer);
                    ScreenContent content = (ScreenContent) fifth;
                    // The key identifies this lambda in the slot table; changing it drops any
                    // state remembered inside the body.
                    ComposableLambda body = StateHelpers.rememberLambda(-497631156, new ComposeContentLambda(1, content, state), composer);
                    ColorResources.content(state, (ScreenPadding) third, body, composer, 384);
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
                    BoxAlignment boxAlignment = Alignments.BOX_DEFAULT;
                    MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(boxAlignment, false);
                    // Hash and local map are read before the node starts, so they describe this
                    // position in the tree.
                    int boxHash = composer.compoundKeyHash;
                    LayoutNode boxLocals = composer.currentLocalMap();
                    Modifier boxMaterialized = ComposeLayoutBuilder.materialize(composer, boxModifier);
                    ComposerSingletons.INSTANCE.getClass();
                    NodeFactory factory = ComposeNodeFns.CONSTRUCTOR;
                    // Every node here follows the same order: start, create when inserting or
                    // reuse otherwise, set policy, locals, key hash, then modifier, and close with
                    // end(true). Changing that order breaks the slot layout.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeNodeFns.SET_MEASURE_POLICY;
                    TipScreenKt.update(composer, setPolicy, boxPolicy);
                    NodeSetter setLocals = ComposeNodeFns.SET_LOCAL_MAP;
                    TipScreenKt.update(composer, setLocals, boxLocals);
                    NodeSetter setHash = ComposeNodeFns.SET_KEY_HASH;
                    // The key hash is written on insert, or when the remembered value differs;
                    // otherwise the write is skipped.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                        ComposeRecompose.setKeyHash(boxHash, composer, boxHash, setHash);
                    }
                    NodeSetter setModifier = ComposeNodeFns.SET_MODIFIER;
                    TipScreenKt.update(composer, setModifier, boxMaterialized);
                    FillElement fillSize = androidx.compose.foundation.layout.c.c;
                    DualArrangement center = ArrangementSpecs.CENTER;
                    HorizontalAlignment start = Alignments.START;
                    // The column is nested in the outer box, so its end(true) must come before the
                    // box's own.
                    RowMeasurePolicy columnPolicy = RowLayouts.measurePolicy(center, start, composer, 6);
                    int columnHash = composer.compoundKeyHash;
                    LayoutNode columnLocals = composer.currentLocalMap();
                    Modifier columnModifier = ComposeLayoutBuilder.materialize(composer, fillSize);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    TipScreenKt.update(composer, setPolicy, columnPolicy);
                    TipScreenKt.update(composer, setLocals, columnLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        ComposeRecompose.setKeyHash(columnHash, composer, columnHash, setHash);
                    }
                    TipScreenKt.update(composer, setModifier, columnModifier);
                    VerticalAlignment top = Alignments.TOP;
                    ArrayList pages = (ArrayList) second;
                    ComposableLambda pageContent = StateHelpers.rememberLambda(522112236, new PagerItemContent(pages, 2), composer);
                    DeviceRepository pagerState = (DeviceRepository) first;
                    MotoSecureUtils.CollapsibleSheetLayout(0, 102432768, 16030, null, top, pageContent, composer, null, null, null, pagerState, null, null, null, true);
                    // Page 0 gets the two-button layout; any other page gets the indicator row.
                    int page = pagerState.currentPage();
                    CoroutineScope2 scope = (CoroutineScope2) third;
                    ActionCallback onFinish = (ActionCallback) fourth;
                    if (page == 0) {
                        // First page: two full-width buttons.
                        composer.startReplaceGroup(354870896);
                        Modifier buttonsModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.c(emptyModifier, 1.0F), 16);
                        RowMeasurePolicy buttonsPolicy = RowLayouts.measurePolicy(ArrangementSpecs.TOP, start, composer, 0);
                        int buttonsHash = composer.compoundKeyHash;
                        LayoutNode buttonsLocals = composer.currentLocalMap();
                        Modifier buttonsMaterialized = ComposeLayoutBuilder.materialize(composer, buttonsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TipScreenKt.update(composer, setPolicy, buttonsPolicy);
                        TipScreenKt.update(composer, setLocals, buttonsLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsHash)) {
                            ComposeRecompose.setKeyHash(buttonsHash, composer, buttonsHash, setHash);
                        }
                        TipScreenKt.update(composer, setModifier, buttonsMaterialized);
                        Modifier startWidth = androidx.compose.foundation.layout.c.c(emptyModifier, 1.0F);
                        ContentPadding padding = ButtonColorsFactory.CONTENT_PADDING;
                        ButtonColors startColors = ButtonColorsFactory.colors(ColorResources.colorResource(R.color.surfaces_inverse_surface, composer), ColorResources.colorResource(R.color.surface, composer), 0L,
                                0L, composer, 12);
                        RoundedShape shape = RoundedShapes.DEFAULT;
                        composer.startReplaceGroup(-1633490746);
                        // Both checks always run, so the remembered slot below stays in step on
                        // every pass.
                        boolean invalid = composer.changedInstance(scope) | composer.changed(pagerState);
                        Object onStart = composer.rememberedValue();
                        if (invalid || onStart == empty) {
                            // Action code 2; the callback is kept until the scope or pagerState
                            // changes.
                            onStart = new PagerAction(2, scope, pagerState);
                            composer.updateRememberedValue(onStart);
                        }
                        ActionCallback startAction = (ActionCallback) onStart;
                        // Closes the replace group that wraps only the remembered callback.
                        composer.end(false);
                        PermissionDialog.button(startAction, startWidth, false, shape, startColors, null, null, null, ScreenLambdas.startLabel, composer, 805306416, 484);
                        Modifier skipWidth = androidx.compose.foundation.layout.c.c(emptyModifier, 1.0F);
                        ButtonColors skipColors = ButtonColorsFactory.colors(ColorResources.colorResource(R.color.dialog_background_color, composer), ColorResources.colorResource(R.color.on_surface, composer), 0L,
                                0L, composer, 12);
                        BorderSpec border = StateHelpers.border(1, ColorResources.colorResource(R.color.on_surface, composer));
                        composer.startReplaceGroup(5004770);
                        // The skip callback is rebuilt only when onFinish changes.
                        boolean finishChanged = composer.changed(onFinish);
                        Object onSkip = composer.rememberedValue();
                        if (finishChanged || onSkip == empty) {
                            onSkip = new InvokeAction(onFinish, 2);
                            composer.updateRememberedValue(onSkip);
                        }
                        ActionCallback skipAction = (ActionCallback) onSkip;
                        composer.end(false);
                        PermissionDialog.button(skipAction, skipWidth, false, shape, skipColors, null, border, null, ScreenLambdas.skipLabel, composer, 805306416, 420);
                        // Closes the buttons column node first, then the page-0 replace group.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // Later pages: page indicator with previous / next or done buttons.
                        composer.startReplaceGroup(357175064);
                        Modifier rowWidth = androidx.compose.foundation.layout.c.c(emptyModifier, 1.0F);
                        float padding = 16;
                        Modifier rowModifier = androidx.compose.foundation.layout.a.n(rowWidth, 8, padding, padding, padding);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = LayoutMeasure.measurePolicy(center, centerVertically, composer, 54);
                        int rowHash = composer.compoundKeyHash;
                        LayoutNode rowLocals = composer.currentLocalMap();
                        Modifier rowMaterialized = ComposeLayoutBuilder.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TipScreenKt.update(composer, setPolicy, rowPolicy);
                        TipScreenKt.update(composer, setLocals, rowLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            ComposeRecompose.setKeyHash(rowHash, composer, rowHash, setHash);
                        }
                        TipScreenKt.update(composer, setModifier, rowMaterialized);
                        PageIndicator.show(pages.size(), pagerState, composer, 0);
                        RowPolicy buttonsPolicy = LayoutMeasure.measurePolicy(ArrangementSpecs.START, centerVertically, composer, 48);
                        int buttonsHash = composer.compoundKeyHash;
                        LayoutNode buttonsLocals = composer.currentLocalMap();
                        Modifier buttonsMaterialized = ComposeLayoutBuilder.materialize(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TipScreenKt.update(composer, setPolicy, buttonsPolicy);
                        TipScreenKt.update(composer, setLocals, buttonsLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsHash)) {
                            ComposeRecompose.setKeyHash(buttonsHash, composer, buttonsHash, setHash);
                        }
                        TipScreenKt.update(composer, setModifier, buttonsMaterialized);
                        composer.startReplaceGroup(1484792540);
                        // Previous is shown only while currentPage is below pages.size(); this
                        // branch is never reached on page 0.
                        if (pagerState.currentPage() < pages.size()) {
                            Modifier previousSize = androidx.compose.foundation.layout.c.j(emptyModifier, 48);
                            BorderSpec previousBorder = StateHelpers.border(1, ColorResources.colorResource(R.color.onboard_previous_button_image_color, composer));
                            RoundedShape shape = RoundedShapes.DEFAULT;
                            long iconColor = ColorResources.colorResource(R.color.onboard_previous_button_image_color, composer);
                            IconColors previousColors = PermissionDialog.iconButtonColors(ColorResources.colorResource(R.color.dialog_background_color, composer), iconColor, composer);
                            composer.startReplaceGroup(-1633490746);
                            boolean invalid = composer.changedInstance(scope) | composer.changed(pagerState);
                            Object onPrevious = composer.rememberedValue();
                            if (invalid || onPrevious == empty) {
                                onPrevious = new PagerAction(3, scope, pagerState);
                                composer.updateRememberedValue(onPrevious);
                            }
                            ActionCallback previousAction = (ActionCallback) onPrevious;
                            composer.end(false);
                            CoroutineRunner.framedButton(previousAction, previousSize, false, shape, previousColors, previousBorder, ScreenLambdas.previousIcon, composer, 12582960, 68);
                            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.m(emptyModifier, 12));
                        }
                        // Closes the previous-button group whether or not the button was emitted,
                        // so the group count matches either way.
                        composer.end(false);
                        // The last index is pages.size() - 1, where Done replaces Next. With 3
                        // pages, page 1 shows Next and page 2 shows Done.
                        if (pagerState.currentPage() < pages.size() - 1) {
                            composer.startReplaceGroup(-1214166006);
                            Modifier nextSize = androidx.compose.foundation.layout.c.j(emptyModifier, 48);
                            long iconColor = ColorResources.colorResource(R.color.onboard_next_button_image_color, composer);
                            IconColors nextColors = PermissionDialog.iconButtonColors(ColorResources.colorResource(R.color.surfaces_inverse_surface, composer), iconColor, composer);
                            RoundedShape shape = RoundedShapes.DEFAULT;
                            composer.startReplaceGroup(-1633490746);
                            boolean invalid = composer.changedInstance(scope) | composer.changed(pagerState);
                            Object onNext = composer.rememberedValue();
                            if (invalid || onNext == empty) {
                                // Action code 4 goes forward, compared with 3 for previous and 2
                                // for start.
                                onNext = new PagerAction(4, scope, pagerState);
                                composer.updateRememberedValue(onNext);
                            }
                            ActionCallback nextAction = (ActionCallback) onNext;
                            composer.end(false);
                            CoroutineRunner.framedButton(nextAction, nextSize, false, shape, nextColors, null, ScreenLambdas.nextIcon, composer, 12582960, 100);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1212683803);
                            Modifier doneSize = androidx.compose.foundation.layout.c.j(emptyModifier, 48);
                            long iconColor = ColorResources.colorResource(R.color.surface, composer);
                            IconColors doneColors = PermissionDialog.iconButtonColors(ColorResources.colorResource(R.color.on_surface, composer), iconColor, composer);
                            RoundedShape shape = RoundedShapes.DEFAULT;
                            composer.startReplaceGroup(-1633490746);
                            ActionCallback onDone = (ActionCallback) fifth;
                            // Rebuilt when either callback changes; ChainedAction takes onDone
                            // first, then onFinish.
                            boolean invalid = composer.changed(onDone) | composer.changed(onFinish);
                            Object onComplete = composer.rememberedValue();
                            if (invalid || onComplete == empty) {
                                onComplete = new ChainedAction(onDone, onFinish, 0);
                                composer.updateRememberedValue(onComplete);
                            }
                            ActionCallback completeAction = (ActionCallback) onComplete;
                            composer.end(false);
                            CoroutineRunner.framedButton(completeAction, doneSize, false, shape, doneColors, null, ScreenLambdas.doneIcon, composer, 12582960, 100);
                            composer.end(false);
                        }
                        // Closes the buttons row, then the indicator row, then the later-pages
                        // group, the reverse of the order they were opened.
                        composer.end(true);
                        composer.end(true);
                        composer.end(false);
                    }
                    // Closes the column node; the close box below is its sibling inside the outer
                    // box.
                    composer.end(true);
                    // Close button in the corner of the outer box.
                    Modifier closeBoxModifier = androidx.compose.foundation.layout.a.k(fillSize, 8);
                    MeasurePolicy closeBoxPolicy = BoxLayouts.measurePolicy(boxAlignment, false);
                    int closeBoxHash = composer.compoundKeyHash;
                    LayoutNode closeBoxLocals = composer.currentLocalMap();
                    Modifier closeBoxMaterialized = ComposeLayoutBuilder.materialize(composer, closeBoxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    TipScreenKt.update(composer, setPolicy, closeBoxPolicy);
                    TipScreenKt.update(composer, setLocals, closeBoxLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), closeBoxHash)) {
                        ComposeRecompose.setKeyHash(closeBoxHash, composer, closeBoxHash, setHash);
                    }
                    TipScreenKt.update(composer, setModifier, closeBoxMaterialized);
                    androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                    long closeIconColor = ColorResources.colorResource(R.color.on_surface, composer);
                    IconColors closeColors = PermissionDialog.iconButtonColors(ColorResources.colorResource(R.color.dialog_background_color, composer), closeIconColor, composer);
                    // Pinned to BOX_CORNER through the box scope, so it sits over the column
                    // instead of after it.
                    Modifier closeModifier = ComposeLayoutBuilder.shadow(boxScope.a(Alignments.BOX_CORNER), 5, RoundedShapes.DEFAULT, ActiveColors.SHADOW_COLOR, 20);
                    composer.startReplaceGroup(5004770);
                    boolean finishChanged = composer.changed(onFinish);
                    Object onClose = composer.rememberedValue();
                    if (finishChanged || onClose == empty) {
                        // Code 3 for close, compared with 2 for skip on page 0; both wrap the same
                        // onFinish.
                        onClose = new InvokeAction(onFinish, 3);
                        composer.updateRememberedValue(onClose);
                    }
                    ActionCallback closeAction = (ActionCallback) onClose;
                    composer.end(false);
                    CoroutineRunner.plainButton(closeAction, closeModifier, false, closeColors, ScreenLambdas.closeIcon, composer, 196608, 20);
                    // The first end(true) closes the close-button box and the second closes the
                    // outer box.
                    composer.end(true);
                    composer.end(true);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RoundedShape shape = RoundedShapes.rounded(24);
                    Modifier wrapModifier = androidx.compose.foundation.layout.c.n(emptyModifier, Alignments.CENTER_VERTICALLY, false);
                    ElevationSpec elevation = ColorResources.cardElevation(62, 8);
                    ColorSpec colors = ColorResources.cardColors(ColorResources.colorResource(R.color.dialog_background_color, composer), 0L, composer, 14);
                    TrustedNetworkViewModel viewModel = (TrustedNetworkViewModel) fourth;
                    ActionCallback onDismiss = (ActionCallback) fifth;
                    GeofenceRecord record = (GeofenceRecord) first;
                    MutableState state = (MutableState) second;
                    Context context = (Context) third;
                    // The dialog body captures context, the dismiss callback, state, view model
                    // and record; its key keeps the slot stable between passes.
                    PrefsUtils.card(wrapModifier, shape, colors, elevation, StateHelpers.rememberLambda(-1858714366, new PlaceDialogContent(context, onDismiss, state, viewModel, record), composer), composer, 196614, 16);
                }
                return unit;
            }
        }
    }
}
