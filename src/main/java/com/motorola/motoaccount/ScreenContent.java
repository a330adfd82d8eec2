/*
 * Supplies the composable body for three screens, picked by variant, and each screen casts the
 * four Object fields differently. Variant 0 lays out a horizontal pager over a list of pages, with
 * a bottom row that shows either caller-supplied closing content or a page indicator with previous
 * and next buttons. Variant 1 renders a column of tappable setting rows. Any other variant shows a
 * trusted Wi-Fi list only when two permission states are granted, and a location permission screen
 * otherwise. Every layout node follows the same emit sequence and is closed by a matching endNode.
 */
package com.motorola.motoaccount;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Intrinsics;

import com.motorola.securityhub.R;
import com.motorola.securityhub.securelock.ui.TrustedWifiActivity;

import java.util.ArrayList;
import java.util.List;

public final class ScreenContent implements TwoArgFunction {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the permission-gated screen.
     */
    public final int variant;
    /**
     * Field roles by variant. Variant 0 takes first as a PagerState, second as the page List,
     * third as a ComposableLambda for the last page and fourth as a CoroutineScope. Variant 1
     * takes an ArrayList of SettingItem, a Context and two StateHolders. The remaining variant
     * takes the TrustedWifiActivity, two State objects holding UiState, and a Context.
     */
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
     * obj is the Composer and obj2 the change flags as a Number. Every branch returns
     * kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compose's marker for a slot that holds nothing yet; comparing against it lets each
        // remember block build its callback on first composition.
        Object empty = ComposerConstants.EMPTY;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object fourth = this.fourth;
        Modifier modifiers = Modifier.Companion;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // The low two bits of the change flags equal 2 when no parameters changed; if
                    // the composer can also skip, the whole group is reused and nothing below
                    // runs.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Arrangement.HorizontalOrVertical spaceBetween = ArrangementSpecs.SPACE_BETWEEN;
                        // Outer column: children spaced between and aligned to the start, holding
                        // the pager above the bottom row.
                        MeasurePolicy columnPolicy = RowLayouts.measurePolicy(spaceBetween, Alignments.START, composer, 6);
                        // Emit pattern used for every layout node in this class. First the key
                        // hash, the locals and the materialized modifier are read. Then a reusable
                        // node is opened, created on first insert or reused otherwise, and policy,
                        // locals, key hash and modifier are pushed into it. Each startReusableNode
                        // is closed by exactly one endNode, so adding or removing a node means
                        // keeping those pairs matched.
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ResponseParser.materialize(composer, modifiers);
                        c50 constructor = ComposeNodeFns.factory;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
                        TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocalMap = ComposeNodeFns.setLocalMap;
                        TipScreenKt.updateRememberedValue(composer, setLocalMap, columnLocals);
                        NodeSetter setKeyHash = ComposeNodeFns.setKeyHash;
                        // The key hash is pushed only when inserting or when the remembered hash
                        // differs, so the node is not updated on every recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposeRecompose.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        NodeSetter setModifier = ComposeNodeFns.setModifier;
                        TipScreenKt.updateRememberedValue(composer, setModifier, columnModifier);
                        List list = (List) second;
                        // Wraps PagerItemContent over the page list in a ComposableLambda under a
                        // fixed key, which is passed to the pager below as its content.
                        androidx.compose.runtime.internal.ComposableLambda pageContent = StateHelpers.composableLambda(732365922, new PagerItemContent(list, 0), composer);
                        androidx.compose.foundation.pager.PagerState pageState = (androidx.compose.foundation.pager.PagerState) first;
                        // The pager is driven by the PagerState in first, the same state the
                        // bottom row reads to choose what it shows.
                        LayoutWidgets.horizontalPager(0.0F, 100663296, 16126, null, null, pageContent, composer, null, null, null,
                                pageState, null, null, null, true);
                        Modifier rowModifier = androidx.compose.foundation.layout.c.c(modifiers, 1.0F);
                        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                        Arrangement.Horizontal start = ArrangementSpecs.START;
                        // Bottom row: children arranged from the start and centred vertically.
                        MeasurePolicy rowPolicy = HorizontalLayouts.create(start, centerVertically, composer, 48);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ResponseParser.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, rowPolicy);
                        TipScreenKt.updateRememberedValue(composer, setLocalMap, rowLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeRecompose.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        TipScreenKt.updateRememberedValue(composer, setModifier, rowMaterialized);
                        // Choosing the bottom content: with 4 pages lastIndex is 3, so page 3
                        // takes the closing-content branch and pages 0 to 2 take the navigation
                        // branch.
                        int currentPage = pageState.getCurrentPage();
                        int lastIndex = list.size() - 1;
                        Alignment.Vertical top = Alignments.TOP;
                        if (currentPage == lastIndex) {
                            // last page: show the supplied closing content
                            composer.startReplaceGroup(180427766);
                            Modifier lastModifier = androidx.compose.foundation.layout.a.k(
                                    androidx.compose.foundation.layout.c.c(modifiers, 1.0F), 16);
                            MeasurePolicy lastPolicy = HorizontalLayouts.create(start, top, composer, 0);
                            int lastKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap lastLocals = composer.getCurrentCompositionLocalMap();
                            Modifier lastMaterialized = ResponseParser.materialize(composer, lastModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, lastPolicy);
                            TipScreenKt.updateRememberedValue(composer, setLocalMap, lastLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), lastKeyHash)) {
                                ComposeRecompose.applyKeyHash(lastKeyHash, composer, lastKeyHash, setKeyHash);
                            }
                            TipScreenKt.updateRememberedValue(composer, setModifier, lastMaterialized);
                            // The closing content in third is invoked directly with change flags 0
                            // inside its own row.
                            Integer integer = 0;
                            ((androidx.compose.runtime.internal.ComposableLambda) third).invoke(composer, integer);
                            // This endNode closes the closing-content row before its group ends;
                            // the bottom row and the outer column close after the if/else.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // other pages: page indicator and navigation buttons
                            composer.startReplaceGroup(180800262);
                            Modifier fillWidth = androidx.compose.foundation.layout.c.c(modifiers, 1.0F);
                            float padding = 16;
                            Modifier paddedModifier = androidx.compose.foundation.layout.a.o(fillWidth, 0.0F, padding,
                                    padding, padding, 1);
                            // Navigation row: space-between arrangement puts the indicator on one
                            // side and the button group on the other.
                            MeasurePolicy navPolicy = HorizontalLayouts.create(spaceBetween, top, composer, 6);
                            int navKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap navLocals = composer.getCurrentCompositionLocalMap();
                            Modifier navMaterialized = ResponseParser.materialize(composer, paddedModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, navPolicy);
                            TipScreenKt.updateRememberedValue(composer, setLocalMap, navLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), navKeyHash)) {
                                ComposeRecompose.applyKeyHash(navKeyHash, composer, navKeyHash, setKeyHash);
                            }
                            TipScreenKt.updateRememberedValue(composer, setModifier, navMaterialized);
                            // The indicator gets the page count and the same pager state the
                            // buttons scroll.
                            PageIndicator.show(list.size(), pageState, composer, 0);
                            // An inner row groups the buttons so the space-between parent places
                            // them together, opposite the indicator.
                            MeasurePolicy buttonsPolicy = HorizontalLayouts.create(start, top, composer, 0);
                            int buttonsKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                            Modifier buttonsMaterialized = ResponseParser.materialize(composer, modifiers);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, buttonsPolicy);
                            TipScreenKt.updateRememberedValue(composer, setLocalMap, buttonsLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                                ComposeRecompose.applyKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                            }
                            TipScreenKt.updateRememberedValue(composer, setModifier, buttonsMaterialized);
                            composer.startReplaceGroup(494376666);
                            // The scope from fourth is handed to both scroll actions along with
                            // the pager state.
                            int page = pageState.getCurrentPage();
                            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) fourth;
                            // The previous button appears only past the first page and off the
                            // last. With 4 pages, pages 1 and 2 show it and page 0 does not.
                            if (page > 0 && pageState.getCurrentPage() != list.size() - 1) {
                                // previous-page button
                                Modifier buttonModifier = androidx.compose.foundation.layout.c.j(modifiers, 48);
                                // Outlined look: a 1-wide border in on_surface, a transparent
                                // background and on_surface content, unlike the filled next button
                                // below.
                                androidx.compose.foundation.BorderStroke border = StateHelpers.stroke(1, ColorResources.colorResource(R.color.on_surface, composer));
                                androidx.compose.ui.graphics.Shape shape = RoundedShapes.DEFAULT;
                                long contentColor = ColorResources.colorResource(R.color.on_surface, composer);
                                androidx.compose.material3.ButtonColors colors = PermissionDialog.buttonColors(ColorValues.TRANSPARENT, contentColor, composer);
                                // The callback is remembered and keyed on scope and pageState. A
                                // new ScrollPageAction with variant 0 is built only on first
                                // composition or when either instance changes; otherwise the
                                // stored action is reused, which keeps onClick stable across
                                // recompositions.
                                composer.startReplaceGroup(-1633490746);
                                boolean changed = composer.changedInstance(scope) | composer.changed(pageState);
                                Object action = composer.rememberedValue();
                                if (changed || action == empty) {
                                    action = new ScrollPageAction(0, scope, pageState);
                                    composer.updateRememberedValue(action);
                                }
                                ActionCallback onClick = (ActionCallback) action;
                                composer.endReplaceGroup();
                                SecureLockUtils.button(onClick, buttonModifier, false, shape, colors, border,
                                        ButtonContents.PREVIOUS, composer, 12582960, 68);
                                // A spacer separates previous from next and is emitted only
                                // together with the previous button.
                                SpacerComposable.place(composer, androidx.compose.foundation.layout.c.m(modifiers, 12));
                            }
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(494431882);
                            // The next button is filled with on_surface as background and
                            // onboard_next_button_image_color as content, has no border, and is
                            // emitted whenever the current page is not equal to list.size().
                            if (pageState.getCurrentPage() != list.size()) {
                                // next-page button
                                Modifier buttonModifier = androidx.compose.foundation.layout.c.j(modifiers, 48);
                                long contentColor = ColorResources.colorResource(R.color.onboard_next_button_image_color, composer);
                                androidx.compose.material3.ButtonColors colors = PermissionDialog.buttonColors(
                                        ColorResources.colorResource(R.color.on_surface, composer), contentColor, composer);
                                androidx.compose.ui.graphics.Shape shape = RoundedShapes.DEFAULT;
                                // Same remember scheme as the previous button, keyed on scope and
                                // pageState, but the action is built with variant 1.
                                composer.startReplaceGroup(-1633490746);
                                boolean changed = composer.changedInstance(scope) | composer.changed(pageState);
                                Object action = composer.rememberedValue();
                                if (changed || action == empty) {
                                    action = new ScrollPageAction(1, scope, pageState);
                                    composer.updateRememberedValue(action);
                                }
                                ActionCallback onClick = (ActionCallback) action;
                                composer.endReplaceGroup();
                                SecureLockUtils.button(onClick, buttonModifier, false, shape, colors, null,
                                        ButtonContents.NEXT, composer, 12582960, 100);
                            }
                            // Closing runs in reverse order of opening: the buttons group, the
                            // buttons row, the navigation row, then the branch group.
                            composer.endReplaceGroup();
                            composer.endNode();
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // These close the bottom row and the outer column opened at the top of
                        // this branch.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Top-arranged column, aligned to the start, holding one divider and one
                        // row per setting.
                        Modifier fillWidth = androidx.compose.foundation.layout.c.c(modifiers, 1.0F);
                        Arrangement.Vertical top = ArrangementSpecs.TOP;
                        Alignment.Horizontal start = Alignments.START;
                        MeasurePolicy columnPolicy = RowLayouts.measurePolicy(top, start, composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ResponseParser.materialize(composer, fillWidth);
                        c50 constructor = ComposeNodeFns.factory;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setMeasurePolicy, columnPolicy);
                        TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setLocalMap, columnLocals);
                        NodeSetter columnSetKeyHash = ComposeNodeFns.setKeyHash;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposeRecompose.applyKeyHash(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
                        }
                        TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setModifier, columnModifier);
                        // The replace group wraps the whole loop, so its slots change shape only
                        // as the item count changes. An empty list yields the column with no rows.
                        composer.startReplaceGroup(1440115199);
                        ArrayList list = (ArrayList) first;
                        int size = list.size();
                        int index = 0;
                        while (index < size) {
                            Object element = list.get(index);
                            index++;
                            SettingItem item = (SettingItem) element;
                            float horizontalPadding = 24;
                            // A divider using horizontal padding 24 and the divider_color colour
                            // precedes every row, including the first.
                            Dividers.HorizontalDivider(androidx.compose.foundation.layout.a.m(modifiers, horizontalPadding, 0.0F, 2), 0.0F,
                                    ColorResources.colorResource(R.color.divider_color, composer), composer, 6, 2);
                            Modifier rowWidth = androidx.compose.foundation.layout.c.c(modifiers, 1.0F);
                            // The click action is remembered per row and keyed only on the item
                            // and the Context. A change to the StateHolders in third or fourth
                            // alone does not rebuild it.
                            composer.startReplaceGroup(-1224400529);
                            boolean itemChanged = composer.changedInstance(item);
                            // The same Context from second is captured by every row's action.
                            Context context = (Context) second;
                            boolean changed = itemChanged | composer.changedInstance(context);
                            Object action = composer.rememberedValue();
                            if (changed || action == empty) {
                                action = new SettingClickAction(item, (StateHolder) third, (StateHolder) fourth, context);
                                composer.updateRememberedValue(action);
                            }
                            ActionCallback onClick = (ActionCallback) action;
                            composer.endReplaceGroup();
                            // The remembered onClick is attached through a.e, and the result then
                            // goes through a.l with the values 24 and 12.
                            Modifier rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(rowWidth, false,
                                    null, onClick, 7), horizontalPadding, 12);
                            // Row: space-between arrangement, centred vertically, with the text
                            // column on one side and the arrow icon on the other.
                            MeasurePolicy rowPolicy = HorizontalLayouts.create(ArrangementSpecs.SPACE_BETWEEN,
                                    Alignments.CENTER_VERTICALLY, composer, 54);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ResponseParser.materialize(composer, rowModifier);
                            c50 rowConstructor = ComposeNodeFns.factory;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
                            TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, rowPolicy);
                            NodeSetter setLocalMap = ComposeNodeFns.setLocalMap;
                            TipScreenKt.updateRememberedValue(composer, setLocalMap, rowLocals);
                            NodeSetter rowSetKeyHash = ComposeNodeFns.setKeyHash;
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                ComposeRecompose.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                            }
                            NodeSetter setModifier = ComposeNodeFns.setModifier;
                            TipScreenKt.updateRememberedValue(composer, setModifier, rowMaterialized);
                            // The text column stacks its children with spacing 8, aligns them to
                            // the start, and is built from c.c with 0.85F.
                            Modifier textWidth = androidx.compose.foundation.layout.c.c(modifiers, 0.85F);
                            MeasurePolicy textPolicy = RowLayouts.measurePolicy(ArrangementSpacing.spacedBy(8), start, composer, 6);
                            int textKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                            Modifier textMaterialized = ResponseParser.materialize(composer, textWidth);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, textPolicy);
                            TipScreenKt.updateRememberedValue(composer, setLocalMap, textLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                                ComposeRecompose.applyKeyHash(textKeyHash, composer, textKeyHash, rowSetKeyHash);
                            }
                            TipScreenKt.updateRememberedValue(composer, setModifier, textMaterialized);
                            // Title: the string from titleRes in the theme's title style, with
                            // font weight 500.
                            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(item.titleRes, composer, 0);
                            androidx.compose.runtime.CompositionLocal typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                            // Typography is read from the composition local, so the title and
                            // summary styles come from whatever Typography is current.
                            TextStyleSpec titleStyle = new TextStyleSpec(TypographyStyles.titleStyle((Typography) composer.consume(typography), composer));
                            TextComposable.render(title, null, 0L, 0L, new androidx.compose.ui.text.font.FontWeight(500), 0L, null, 0L, 0, false, 0, 0,
                                    titleStyle, composer, 196608, 0, 65502);
                            // Summary: the string from summaryRes in the body style, coloured
                            // light_gray.
                            String summary = androidx.compose.ui.res.StringResources_androidKt.stringResource(item.summaryRes, composer, 0);
                            TextStyleSpec summaryStyle = new TextStyleSpec(TypographyStyles.bodyStyle((Typography) composer.consume(typography), composer));
                            TextComposable.render(summary, null, ColorResources.colorResource(R.color.light_gray, composer), 0L, null,
                                    0L, null, 0L, 2, false, 3, 0, summaryStyle, composer, 0, 3120, 55290);
                            // The first endNode closes the text column so the icon becomes the
                            // row's second child; the endNode after the icon closes the row.
                            composer.endNode();
                            ComposeIcon.icon(AccountHelper.painterResource(R.drawable.ic_arrow_right, composer), null,
                                    androidx.compose.foundation.layout.c.j(modifiers, horizontalPadding), 0L, composer, 432, 8);
                            composer.endNode();
                        }
                        // Ends the loop's group, then closes the outer column.
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reads the first permission State; a null value counts as not granted and
                        // falls to the permission screen.
                        UiState permission = (UiState) ((androidx.compose.runtime.State) second).getValue();
                        TrustedWifiActivity activity = (TrustedWifiActivity) first;
                        if (permission != null && permission.granted) {
                            UiState secondPermission = (UiState) ((androidx.compose.runtime.State) third).getValue();
                            // Both States must hold a granted UiState; any other combination,
                            // including either one being null, falls through to the location
                            // permission screen.
                            if (secondPermission != null && secondPermission.granted) {
                                // both permissions granted: show the trusted Wi-Fi list
                                composer.startReplaceGroup(-438201398);
                                // A vertically scrolling column whose scroll state is remembered
                                // across recompositions.
                                Modifier scrollModifier = ScrollHelpers.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                                        ScrollHelpers.rememberScrollState(composer), true);
                                MeasurePolicy columnPolicy = RowLayouts.measurePolicy(ArrangementSpecs.TOP, Alignments.START,
                                        composer, 0);
                                int columnKeyHash = composer.getCompoundKeyHash();
                                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                                Modifier columnModifier = ResponseParser.materialize(composer, scrollModifier);
                                c50 constructor = ComposeNodeFns.factory;
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setMeasurePolicy, columnPolicy);
                                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setLocalMap, columnLocals);
                                NodeSetter setKeyHash = ComposeNodeFns.setKeyHash;
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                                    ComposeRecompose.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                                }
                                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setModifier, columnModifier);
                                // Order inside the column: the header with its title and
                                // description, a spacer of 20, the trusted Wi-Fi content built
                                // from the activity's view model and connection info, then the add
                                // button using the Context in fourth.
                                PrefsUtils.header(R.string.trusted_wifi, R.string.trusted_wifi_description, composer, 0, 0);
                                SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(modifiers, 20));
                                TrustedWifiScreens.TrustedWifiContent(activity.getViewModel(),
                                        activity.getConnectionInfoState(), composer, 0);
                                TrustedWifiScreens.AddTrustedWifiButton((Context) fourth, composer, 0);
                                // The node and the group are both closed before the early return,
                                // which skips the permission branch below.
                                composer.endNode();
                                composer.endReplaceGroup();
                                return unit;
                            }
                        }
                        composer.startReplaceGroup(-437419919);
                        // The fallback passes the activity's scan view model and the
                        // trusted_wifi_location_permission_summary_1 text to the location
                        // permission screen.
                        ComposeUiHelpers.LocationPermissionScreen(activity.getScanViewModel(),
                                R.string.trusted_wifi_location_permission_summary_1, false, composer, 0);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
        }
    }
}
