package com.motorola.motoaccount;

import android.content.Context;

import com.motorola.securityhub.R;
import com.motorola.securityhub.securelock.ui.TrustedWifiActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose content lambda whose meaning depends on variant. For variant 0, first is a PageState,
 * second the page List, third the closing ComposableBody and fourth a TaskScope. For variant 1,
 * first is an ArrayList of SettingItem, second a Context, and third and fourth are StateHolders.
 * For any other variant, first is a TrustedWifiActivity, second and third are StateHolders of
 * UiState, and fourth is a Context.
 */
public final class ScreenContent implements TwoArgFunction {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ScreenContent(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * obj is the ComposerHost and obj2 the change flags as a Number. Every branch returns
     * VoidResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ArrangementMarker empty = ComposerConstants.EMPTY;
        VoidResult unit = VoidResult.INSTANCE;
        Object fourth = this.fourth;
        Modifiers modifiers = Modifiers.NONE;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (this.variant) {
            case 0:
                {
                    ComposerHost composer = (ComposerHost) obj;
                    // Skipping happens only when the low two flag bits equal 2 and the composer
                    // allows it. Any other value re-emits the whole tree.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SpacedArrangement spaceBetween = ArrangementSpecs.SPACE_BETWEEN;
                        // Every layout node here is emitted in the same order: compute the policy,
                        // key hash, locals and modifier; start the node; create it on insert or
                        // reuse it otherwise; set the fields; emit children; close it with
                        // endGroup(true). Reordering these steps misaligns the slot table.
                        RowMeasurePolicy columnPolicy = RowLayouts.measurePolicy(spaceBetween, Alignments.START, composer, 6);
                        int columnKeyHash = composer.compoundKeyHash;
                        LocalValuesMap columnLocals = composer.currentLocalMap();
                        ModifierChain columnModifier = ComposeLayoutBuilder.materializeModifier(composer, modifiers);
                        ComposeApplier constructor = ComposeNodeFns.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeFns.SET_MEASURE_POLICY;
                        TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocalMap = ComposeNodeFns.SET_LOCAL_MAP;
                        TipScreenKt.updateRememberedValue(composer, setLocalMap, columnLocals);
                        NodeSetter setKeyHash = ComposeNodeFns.SET_COMPOSITE_KEY_HASH;
                        // The composite key hash is written only on insert or when the remembered
                        // value differs, so an unchanged node is not touched again.
                        if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposeRecompose.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        NodeSetter setModifier = ComposeNodeFns.SET_MODIFIER;
                        TipScreenKt.updateRememberedValue(composer, setModifier, columnModifier);
                        List list = (List) second;
                        // The fixed key 732365922 keeps the page lambda's identity across
                        // recompositions.
                        ComposableBody pageContent = StateHelpers.composableLambda(732365922, new ListPageContent(list, 0), composer);
                        PageState pageState = (PageState) first;
                        LayoutWidgets.horizontalPager(0.0F, 100663296, 16126, null, null, pageContent, composer, null, null, null,
                                pageState, null, null, null, true);
                        ModifierChain rowModifier = androidx.compose.foundation.layout.c.c(modifiers, 1.0F);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        ArrangementMarker start = ArrangementSpecs.START;
                        ColumnMeasure rowPolicy = LayoutMeasure.measurePolicy(start, centerVertically, composer, 48);
                        int rowKeyHash = composer.compoundKeyHash;
                        LocalValuesMap rowLocals = composer.currentLocalMap();
                        ModifierChain rowMaterialized = ComposeLayoutBuilder.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, rowPolicy);
                        TipScreenKt.updateRememberedValue(composer, setLocalMap, rowLocals);
                        if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeRecompose.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        TipScreenKt.updateRememberedValue(composer, setModifier, rowMaterialized);
                        int currentPage = pageState.currentPage();
                        // Indices run from 0, so with 4 pages lastIndex is 3 and the fourth page
                        // takes the closing branch. An empty list gives -1.
                        int lastIndex = list.size() - 1;
                        VerticalAlignment top = Alignments.TOP;
                        if (currentPage == lastIndex) {
                            // last page: show the supplied closing content
                            composer.startReplaceGroup(180427766);
                            ModifierChain lastModifier = androidx.compose.foundation.layout.a.k(
                                    androidx.compose.foundation.layout.c.c(modifiers, 1.0F), 16);
                            ColumnMeasure lastPolicy = LayoutMeasure.measurePolicy(start, top, composer, 0);
                            int lastKeyHash = composer.compoundKeyHash;
                            LocalValuesMap lastLocals = composer.currentLocalMap();
                            ModifierChain lastMaterialized = ComposeLayoutBuilder.materializeModifier(composer, lastModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, lastPolicy);
                            TipScreenKt.updateRememberedValue(composer, setLocalMap, lastLocals);
                            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), lastKeyHash)) {
                                ComposeRecompose.applyKeyHash(lastKeyHash, composer, lastKeyHash, setKeyHash);
                            }
                            TipScreenKt.updateRememberedValue(composer, setModifier, lastMaterialized);
                            // The closing content is called with 0 as its change flags, so it
                            // never takes the skip path on entry.
                            Integer integer = 0;
                            ((ComposableBody) third).invoke(composer, integer);
                            // Closes the last-page node, then its replace group. This must mirror
                            // the starts above.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            // other pages: page indicator and navigation buttons
                            composer.startReplaceGroup(180800262);
                            ModifierChain fillWidth = androidx.compose.foundation.layout.c.c(modifiers, 1.0F);
                            float padding = 16;
                            ModifierChain paddedModifier = androidx.compose.foundation.layout.a.o(fillWidth, 0.0F, padding,
                                    padding, padding, 1);
                            // SPACE_BETWEEN pushes the page indicator and the button column to
                            // opposite ends of the padded row.
                            ColumnMeasure navPolicy = LayoutMeasure.measurePolicy(spaceBetween, top, composer, 6);
                            int navKeyHash = composer.compoundKeyHash;
                            LocalValuesMap navLocals = composer.currentLocalMap();
                            ModifierChain navMaterialized = ComposeLayoutBuilder.materializeModifier(composer, paddedModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, navPolicy);
                            TipScreenKt.updateRememberedValue(composer, setLocalMap, navLocals);
                            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), navKeyHash)) {
                                ComposeRecompose.applyKeyHash(navKeyHash, composer, navKeyHash, setKeyHash);
                            }
                            TipScreenKt.updateRememberedValue(composer, setModifier, navMaterialized);
                            PagerIndicator.show(list.size(), pageState, composer, 0);
                            ColumnMeasure buttonsPolicy = LayoutMeasure.measurePolicy(start, top, composer, 0);
                            int buttonsKeyHash = composer.compoundKeyHash;
                            LocalValuesMap buttonsLocals = composer.currentLocalMap();
                            ModifierChain buttonsMaterialized = ComposeLayoutBuilder.materializeModifier(composer, modifiers);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, buttonsPolicy);
                            TipScreenKt.updateRememberedValue(composer, setLocalMap, buttonsLocals);
                            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                                ComposeRecompose.applyKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                            }
                            TipScreenKt.updateRememberedValue(composer, setModifier, buttonsMaterialized);
                            // The previous button sits in its own replace group, so it can appear
                            // or disappear without shifting the next button's slots.
                            composer.startReplaceGroup(494376666);
                            int page = pageState.currentPage();
                            TaskScope scope = (TaskScope) fourth;
                            // The previous button is shown only after the first page and never on
                            // the last one.
                            if (page > 0 && pageState.currentPage() != list.size() - 1) {
                                // previous-page button
                                ModifierChain buttonModifier = androidx.compose.foundation.layout.c.j(modifiers, 48);
                                StrokeSpec border = StateHelpers.stroke(1, ColorResources.colorResource(R.color.on_surface, composer));
                                CornerShape shape = RoundedShapes.DEFAULT;
                                long contentColor = ColorResources.colorResource(R.color.on_surface, composer);
                                ButtonColorSet colors = PermissionDialog.buttonColors(ColorValues.TRANSPARENT, contentColor, composer);
                                composer.startReplaceGroup(-1633490746);
                                // A non-short-circuit OR is used on purpose, so both changed
                                // checks always run and each consumes its slot. With ||, the
                                // pageState slot would be skipped whenever scope changed.
                                boolean changed = composer.changedInstance(scope) | composer.changed(pageState);
                                Object action = composer.rememberedValue();
                                // The cached click action is rebuilt when the scope or page state
                                // changes, or on first composition when the slot still holds
                                // EMPTY.
                                if (changed || action == empty) {
                                    // 0 is passed here, and 1 for the next button.
                                    action = new ScrollPageAction(0, scope, pageState);
                                    composer.rememberValue(action);
                                }
                                ClickHandler onClick = (ClickHandler) action;
                                composer.endGroup(false);
                                // Only the previous button gets a border. The next button passes
                                // null and uses a filled on_surface background instead.
                                SecureLockUtils.button(onClick, buttonModifier, false, shape, colors, border,
                                        ButtonContents.PREVIOUS, composer, 12582960, 68);
                                // This 12-unit spacer separates the two buttons and exists only
                                // when the previous button does.
                                SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.m(modifiers, 12));
                            }
                            // Closes the previous-button group whether or not its body ran, which
                            // keeps starts and ends balanced.
                            composer.endGroup(false);
                            composer.startReplaceGroup(494431882);
                            if (pageState.currentPage() != list.size()) {
                                // next-page button
                                ModifierChain buttonModifier = androidx.compose.foundation.layout.c.j(modifiers, 48);
                                long contentColor = ColorResources.colorResource(R.color.onboard_next_button_image_color, composer);
                                ButtonColorSet colors = PermissionDialog.buttonColors(
                                        ColorResources.colorResource(R.color.on_surface, composer), contentColor, composer);
                                CornerShape shape = RoundedShapes.DEFAULT;
                                composer.startReplaceGroup(-1633490746);
                                boolean changed = composer.changedInstance(scope) | composer.changed(pageState);
                                Object action = composer.rememberedValue();
                                if (changed || action == empty) {
                                    action = new ScrollPageAction(1, scope, pageState);
                                    composer.rememberValue(action);
                                }
                                ClickHandler onClick = (ClickHandler) action;
                                composer.endGroup(false);
                                SecureLockUtils.button(onClick, buttonModifier, false, shape, colors, null,
                                        ButtonContents.NEXT, composer, 12582960, 100);
                            }
                            // These ends close, in order: the next-button group, the button column
                            // node, the navigation row node, and the 180800262 replace group.
                            composer.endGroup(false);
                            composer.endGroup(true);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        // Closes the outer row node and then the column node. Both branches above
                        // must leave the group depth unchanged for this to hold.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                    return unit;
                }
            case 1:
                {
                    ComposerHost composer = (ComposerHost) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ModifierChain fillWidth = androidx.compose.foundation.layout.c.c(modifiers, 1.0F);
                        VerticalArrangement top = ArrangementSpecs.TOP;
                        HorizontalAlignment start = Alignments.START;
                        RowMeasurePolicy columnPolicy = RowLayouts.measurePolicy(top, start, composer, 0);
                        int columnKeyHash = composer.compoundKeyHash;
                        LocalValuesMap columnLocals = composer.currentLocalMap();
                        ModifierChain columnModifier = ComposeLayoutBuilder.materializeModifier(composer, fillWidth);
                        ComposeApplier constructor = ComposeNodeFns.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.SET_MEASURE_POLICY, columnPolicy);
                        TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.SET_LOCAL_MAP, columnLocals);
                        NodeSetter columnSetKeyHash = ComposeNodeFns.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposeRecompose.applyKeyHash(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
                        }
                        TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.SET_MODIFIER, columnModifier);
                        // A replace group wraps the whole item loop, so a change in the item count
                        // replaces this block as a unit.
                        composer.startReplaceGroup(1440115199);
                        ArrayList list = (ArrayList) first;
                        int size = list.size();
                        int index = 0;
                        // Indexed access walks the ArrayList without allocating an iterator on
                        // each recomposition.
                        while (index < size) {
                            Object element = list.get(index);
                            index++;
                            SettingItem item = (SettingItem) element;
                            float horizontalPadding = 24;
                            // A divider is drawn above every item, including the first, with 24
                            // units of horizontal inset.
                            LayoutWidgets.divider(androidx.compose.foundation.layout.a.m(modifiers, horizontalPadding, 0.0F, 2), 0.0F,
                                    ColorResources.colorResource(R.color.divider_color, composer), composer, 6, 2);
                            ModifierChain rowWidth = androidx.compose.foundation.layout.c.c(modifiers, 1.0F);
                            // The per-item remember group keeps each row's cached click action in
                            // its own slot.
                            composer.startReplaceGroup(-1224400529);
                            boolean itemChanged = composer.changedInstance(item);
                            Context context = (Context) second;
                            // Only the item and the context are compared here. If only the two
                            // StateHolders change, the existing action is kept.
                            boolean changed = itemChanged | composer.changedInstance(context);
                            Object action = composer.rememberedValue();
                            if (changed || action == empty) {
                                action = new SettingClickAction(item, (StateHolder) third, (StateHolder) fourth, context);
                                composer.rememberValue(action);
                            }
                            ClickHandler onClick = (ClickHandler) action;
                            composer.endGroup(false);
                            // The click handler goes on the full-width row, so the whole row is
                            // tappable and not just the text.
                            ModifierChain rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(rowWidth, false,
                                    null, onClick, 7), horizontalPadding, 12);
                            ColumnMeasure rowPolicy = LayoutMeasure.measurePolicy(ArrangementSpecs.SPACE_BETWEEN,
                                    Alignments.CENTER_VERTICALLY, composer, 54);
                            int rowKeyHash = composer.compoundKeyHash;
                            LocalValuesMap rowLocals = composer.currentLocalMap();
                            ModifierChain rowMaterialized = ComposeLayoutBuilder.materializeModifier(composer, rowModifier);
                            ComposeApplier rowConstructor = ComposeNodeFns.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = ComposeNodeFns.SET_MEASURE_POLICY;
                            TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, rowPolicy);
                            NodeSetter setLocalMap = ComposeNodeFns.SET_LOCAL_MAP;
                            TipScreenKt.updateRememberedValue(composer, setLocalMap, rowLocals);
                            NodeSetter rowSetKeyHash = ComposeNodeFns.SET_COMPOSITE_KEY_HASH;
                            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                ComposeRecompose.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                            }
                            NodeSetter setModifier = ComposeNodeFns.SET_MODIFIER;
                            TipScreenKt.updateRememberedValue(composer, setModifier, rowMaterialized);
                            // The text column takes 85% of the row width, and the arrow icon uses
                            // the rest. SPACE_BETWEEN pushes the icon to the end.
                            ModifierChain textWidth = androidx.compose.foundation.layout.c.c(modifiers, 0.85F);
                            RowMeasurePolicy textPolicy = RowLayouts.measurePolicy(ArrangementSpecs.spacedBy(8), start, composer, 6);
                            int textKeyHash = composer.compoundKeyHash;
                            LocalValuesMap textLocals = composer.currentLocalMap();
                            ModifierChain textMaterialized = ComposeLayoutBuilder.materializeModifier(composer, textWidth);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, textPolicy);
                            TipScreenKt.updateRememberedValue(composer, setLocalMap, textLocals);
                            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), textKeyHash)) {
                                ComposeRecompose.applyKeyHash(textKeyHash, composer, textKeyHash, rowSetKeyHash);
                            }
                            TipScreenKt.updateRememberedValue(composer, setModifier, textMaterialized);
                            String title = SecurityHubUtils3.stringResource(item.titleRes, composer);
                            LocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                            TextStyleSpec titleStyle = TypographyStyles.titleStyle((TypographyKey) composer.consume(typography), composer);
                            TextComposable.text(title, null, 0L, 0L, new FontWeightValue(500), 0L, null, 0L, 0, false, 0, 0,
                                    titleStyle, composer, 196608, 0, 65502);
                            String summary = SecurityHubUtils3.stringResource(item.summaryRes, composer);
                            TextStyleSpec summaryStyle = TypographyStyles.bodyStyle((TypographyKey) composer.consume(typography), composer);
                            TextComposable.text(summary, null, ColorResources.colorResource(R.color.light_gray, composer), 0L, null,
                                    0L, null, 0L, 2, false, 3, 0, summaryStyle, composer, 0, 3120, 55290);
                            // Closes the text column node. The icon that follows belongs to the
                            // row.
                            composer.endGroup(true);
                            ComposeIcon.icon(AccountHelper.painterResource(R.drawable.ic_arrow_right, composer), null,
                                    androidx.compose.foundation.layout.c.j(modifiers, horizontalPadding), 0L, composer, 432, 8);
                            // Closes the row node opened for this item.
                            composer.endGroup(true);
                        }
                        // Closes the loop's replace group and then the outer column node.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    }
                    return unit;
                }
            default:
                {
                    ComposerHost composer = (ComposerHost) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A null UiState counts as not granted, the same as granted == false.
                        UiState permission = (UiState) ((StateHolder) second).getValue();
                        TrustedWifiActivity activity = (TrustedWifiActivity) first;
                        if (permission != null && permission.granted) {
                            UiState secondPermission = (UiState) ((StateHolder) third).getValue();
                            if (secondPermission != null && secondPermission.granted) {
                                // both permissions granted: show the trusted Wi-Fi list
                                composer.startReplaceGroup(-438201398);
                                // The whole trusted Wi-Fi column scrolls vertically, and its
                                // scroll state is remembered across recompositions.
                                ModifierChain scrollModifier = ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.c.c,
                                        ScrollModifiers.rememberScrollState(composer), true);
                                RowMeasurePolicy columnPolicy = RowLayouts.measurePolicy(ArrangementSpecs.TOP, Alignments.START,
                                        composer, 0);
                                int columnKeyHash = composer.compoundKeyHash;
                                LocalValuesMap columnLocals = composer.currentLocalMap();
                                ModifierChain columnModifier = ComposeLayoutBuilder.materializeModifier(composer, scrollModifier);
                                ComposeApplier constructor = ComposeNodeFns.CONSTRUCTOR;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.SET_MEASURE_POLICY, columnPolicy);
                                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.SET_LOCAL_MAP, columnLocals);
                                NodeSetter setKeyHash = ComposeNodeFns.SET_COMPOSITE_KEY_HASH;
                                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                                    ComposeRecompose.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                                }
                                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.SET_MODIFIER, columnModifier);
                                PrefsUtils.header(R.string.trusted_wifi, R.string.trusted_wifi_description, composer, 0, 0);
                                SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.d(modifiers, 20));
                                TrustedWifiScreens.trustedNetworks((TrustedNetworkViewModel) activity.viewModel.getValue(),
                                        activity.connectionInfoState, composer, 0);
                                TrustedWifiScreens.wifiSettings((Context) fourth, composer, 0);
                                // Closes the column node and its replace group before the early
                                // return. Returning without both ends would unbalance the
                                // composer.
                                composer.endGroup(true);
                                composer.endGroup(false);
                                return unit;
                            }
                        }
                        // This group is reached when either permission is missing or not granted,
                        // and it shows the permission screen instead of the list.
                        composer.startReplaceGroup(-437419919);
                        PermissionScreen.show((PermissionState) activity.scanViewModel.getValue(),
                                R.string.trusted_wifi_location_permission_summary_1, false, composer, 0);
                        composer.endGroup(false);
                    }
                    return unit;
                }
        }
    }
}
