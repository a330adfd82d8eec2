/*
 * Renders one page of a horizontal pager. The kind fixed at construction chooses among three
 * layouts, and items is read as OnboardingItem, OnboardingSlide or OnboardingPage entries to
 * match. apply receives the pager scope, the page index, the composer and a flags number that is
 * read but not used; the index selects the entry. Every layout node follows the same order:
 * startReusableNode, then createNode or useNode, then setting the measure policy, local map, key
 * hash and modifier, then the children, then endNode. Nested nodes must close in reverse order.
 */
package com.motorola.motoaccount;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.motorola.securityhub.R;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be constructed with a list whose element type matches kind, or the cast in apply throws
 * ClassCastException.
 */
public final class PagerItemContent implements QuadFunction {
    public final int kind;
    public final List items;

    public PagerItemContent(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    /**
     * Each call returns Unit after emitting its nodes. intValue must be a valid index into items,
     * or get throws IndexOutOfBoundsException.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                PagerScope pagerScope = (PagerScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
                Modifier.Companion modifiers = Modifier.Companion;
                // These two values feed the outer modifier; topPadding is also reused with the
                // icon modifier, and sidePadding with the final spacer.
                float sidePadding = 20;
                float topPadding = 32;
                Modifier padding = androidx.compose.foundation.layout.a.o(modifiers, sidePadding, topPadding, sidePadding, 0.0F, 8);
                // A column-style measure policy with top arrangement and start alignment, the same
                // as the default kind's outer column.
                MeasurePolicy measurePolicy = RowLayouts.create(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap currentNode = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padding);
                ComposeUiNode.Companion.getClass();
                c50 composeApplier = ComposeNodeFns.factory;
                composer.startReusableNode();
                // A new node is created only on first insertion. On recomposition, the existing
                // node is reused and only its properties below are updated.
                if (composer.getInserting()) {
                    composer.createNode(composeApplier);
                } else {
                    composer.useNode();
                }
                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setMeasurePolicy, measurePolicy);
                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setLocalMap, currentNode);
                NodeSetter nodeSetter = ComposeNodeFns.setKeyHash;
                // The key hash is reapplied only when inserting or when it differs from the
                // remembered value, which avoids redundant writes on recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeRecompose.applyKeyHash(keyHash, composer, keyHash, nodeSetter);
                }
                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.setModifier, materialized);
                // The replaceable group wraps the optional icon. Pages with and without an icon
                // therefore keep the same slot layout for the title and description that follow.
                // The group key must stay fixed.
                composer.startReplaceableGroup(752446065);
                List items = this.items;
                // When icon is null, the whole icon and spacer pair is skipped, and the title sits
                // directly under the column's top edge.
                if (((OnboardingItem) items.get(intValue)).icon != null) {
                    Integer icon = ((OnboardingItem) items.get(intValue)).icon;
                    Intrinsics.checkNotNull(icon);
                    Painter painter = PainterResources_androidKt.painterResource(icon, composer, 0);
                    long iconColor = ColorResources.colorResource(R.color.on_surface, composer);
                    ComposeIcon.icon(painter, "", androidx.compose.foundation.layout.c.j(modifiers, topPadding), iconColor, composer, 432, 0);
                    SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(modifiers, 12));
                }
                composer.endReplaceableGroup();
                String title = ((OnboardingItem) items.get(intValue)).title;
                long titleSize = CloseableKt.sp(24);
                FontWeight titleWeight = new FontWeight(700);
                // Title at 24sp, weight 700, with a 32sp value in the line-height position. All
                // three text colours in this class resolve from the same on_surface colour
                // resource.
                TextComposable.render(title, null, ColorResources.colorResource(R.color.on_surface, composer), titleSize, titleWeight, 0L, null, CloseableKt.sp(32), 0, false, 0, 0, null, composer, 199680, 6, 130002);
                SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(modifiers, 8));
                String description = ((OnboardingItem) items.get(intValue)).description;
                long descriptionSize = CloseableKt.sp(14);
                long textColor = ColorResources.colorResource(R.color.on_surface, composer);
                FontWeight descriptionWeight = new FontWeight(400);
                long lineHeight = CloseableKt.sp(20);
                // Description at 14sp, weight 400, with a 20sp line height and an em-based value
                // of 0.25, using the same text renderer as the title.
                TextComposable.render(description, null, textColor, descriptionSize, descriptionWeight, CloseableKt.em(0.25), null, lineHeight, 0, false, 0, 0, null, composer, 12782592, 6, 129874);
                SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(modifiers, sidePadding));
                // Closes the single column opened above; this kind opens exactly one node.
                composer.endNode();
                return Unit.INSTANCE;
            }
            // Builds a vertically scrollable outer column with space-between arrangement. Inside
            // it sits a full-width row, centred horizontally and vertically, that holds the slide
            // image. The slide's title and description follow, outside the row.
            case 1: {
                PagerScope pagerScope = (PagerScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
                OnboardingSlide onboardingSlide = (OnboardingSlide) this.items.get(intValue);
                Modifier.Companion modifiers = Modifier.Companion;
                // The scroll state is remembered per page composition, so each page keeps its own
                // scroll offset.
                Modifier scrollable = ScrollKt.verticalScroll(modifiers, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                MeasurePolicy measurePolicy = RowLayouts.create(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getStart(), composer, 6);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap currentNode = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollable);
                ComposeUiNode.Companion.getClass();
                c50 composeApplier = ComposeNodeFns.factory;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeApplier);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
                TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, measurePolicy);
                NodeSetter setDensity = ComposeNodeFns.setLocalMap;
                TipScreenKt.updateRememberedValue(composer, setDensity, currentNode);
                NodeSetter setKeyHash = ComposeNodeFns.setKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeRecompose.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeSetter setModifier = ComposeNodeFns.setModifier;
                TipScreenKt.updateRememberedValue(composer, setModifier, materialized);
                // The row's node setup reuses the setters and node factory fetched for the outer
                // column.
                Arrangement.Horizontal center = Arrangement.INSTANCE.getCenter();
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Modifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.c(modifiers, 1.0F), 32, 0.0F, 2);
                MeasurePolicy rowPolicy = HorizontalLayouts.create(center, centerVertically, composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowNode = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeApplier);
                } else {
                    composer.useNode();
                }
                TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, rowPolicy);
                TipScreenKt.updateRememberedValue(composer, setDensity, rowNode);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeRecompose.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                TipScreenKt.updateRememberedValue(composer, setModifier, rowMaterialized);
                // getClass() on the slide throws NullPointerException if the list entry is null,
                // before any of its fields are read.
                onboardingSlide.getClass();
                composer.startReplaceableGroup(-860187841);
                StateHelpers.slideImage(onboardingSlide.image, composer, 0);
                composer.endReplaceableGroup();
                // This first endNode closes the row, so the text below is placed in the outer
                // column rather than beside the image.
                composer.endNode();
                StateHelpers.slideText(onboardingSlide.title, onboardingSlide.description, composer, 0);
                // Closes the outer column; the two endNode calls match the two startReusableNode
                // calls.
                composer.endNode();
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 lands here. The page shows either a static image or a
            // looping Lottie animation. Below it is a scrollable text block whose size argument is
            // 120 on the first page and 160 on the others.
            default: {
                PagerScope pagerScope = (PagerScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
                Modifier.Companion modifiers = Modifier.Companion;
                Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                Alignment.Horizontal start = Alignment.Companion.getStart();
                MeasurePolicy measurePolicy = RowLayouts.create(top, start, composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap currentNode = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifiers);
                ComposeUiNode.Companion.getClass();
                c50 composeApplier = ComposeNodeFns.factory;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeApplier);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
                TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, measurePolicy);
                NodeSetter setDensity = ComposeNodeFns.setLocalMap;
                TipScreenKt.updateRememberedValue(composer, setDensity, currentNode);
                NodeSetter setKeyHash = ComposeNodeFns.setKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeRecompose.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeSetter setModifier = ComposeNodeFns.setModifier;
                TipScreenKt.updateRememberedValue(composer, setModifier, materialized);
                ArrayList arrayList = (ArrayList) this.items;
                // An image resource takes priority. animationRes is read only when imageRes is
                // null, and then it must be non-null, or checkNotNull throws.
                if (((OnboardingPage) arrayList.get(intValue)).imageRes != null) {
                    // The two branches use different replaceable group keys, so switching a page
                    // between image and animation replaces its group instead of reusing mismatched
                    // slots.
                    composer.startReplaceableGroup(-1794314538);
                    Integer imageRes = ((OnboardingPage) arrayList.get(intValue)).imageRes;
                    Intrinsics.checkNotNull(imageRes);
                    CloseableKt.Image(PainterResources_androidKt.painterResource(imageRes, composer, 0), null,
                            androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(modifiers, 1.0F),
                                    237), null, null, 0.0F, composer, 432, 120);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1793891233);
                    Integer animationRes = ((OnboardingPage) arrayList.get(intValue)).animationRes;
                    Intrinsics.checkNotNull(animationRes);
                    int rawRes = animationRes;
                    LottieCompositionResult compositionResult = StateHelpers.rememberComposition(new RawResource(rawRes), composer);
                    // The composition may still be loading, so getValue() can be null at first.
                    // The animation call receives whatever is available on this pass.
                    LottieAnimationState progress = HttpClient.animateComposition((LottieComposition) compositionResult.getValue(), Integer.MAX_VALUE, composer, 958);
                    LottieComposition composition = (LottieComposition) compositionResult.getValue();
                    composer.startReplaceableGroup(5004770);
                    boolean changed = composer.changed(progress);
                    Object rememberedValue = composer.rememberedValue();
                    // The progress provider is rebuilt only when the animation state object
                    // changes or nothing has been remembered yet. Recompositions with the same
                    // state reuse the remembered provider.
                    if (changed || rememberedValue == ComposerConstants.EMPTY) {
                        rememberedValue = new ProgressProvider(2, progress);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ActionCallback actionCallback = (ActionCallback) rememberedValue;
                    composer.endReplaceableGroup();
                    HttpClient.animation(composition, actionCallback,
                            androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(modifiers, 1.0F),
                                    237), false, false, false, 0, false, null, null, false, false, null, 0, false, composer, 384,
                            0, 65528);
                    composer.endReplaceableGroup();
                }
                SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(modifiers, 12));
                // Page 0 uses 120 and every other page uses 160 in this size argument. For
                // example, the index 2 page gets 160. The block also scrolls vertically with its
                // own remembered state.
                Modifier textColumn = ScrollKt.verticalScroll(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.g(modifiers,
                        intValue == 0 ? 120 : 160), 24, 0.0F, 2), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                MeasurePolicy textPolicy = RowLayouts.create(top, start, composer, 0);
                int textKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap textNode = composer.getCurrentCompositionLocalMap();
                Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textColumn);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeApplier);
                } else {
                    composer.useNode();
                }
                TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, textPolicy);
                TipScreenKt.updateRememberedValue(composer, setDensity, textNode);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                    ComposeRecompose.applyKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                }
                TipScreenKt.updateRememberedValue(composer, setModifier, textMaterialized);
                // Title and description here come from string resource IDs, whereas kind 0 uses
                // plain strings stored on the item.
                String title = StringResources_androidKt.stringResource(((OnboardingPage) arrayList.get(intValue)).titleRes, composer, 0);
                long titleSize = CloseableKt.sp(24);
                FontWeight titleWeight = new FontWeight(700);
                TextComposable.render(title, null, ColorResources.colorResource(R.color.on_surface, composer), titleSize, titleWeight, 0L, null, CloseableKt.sp(32), 0, false, 0, 0, null, composer,
                        199680, 6, 130002);
                SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(modifiers, 8));
                String description = StringResources_androidKt.stringResource(((OnboardingPage) arrayList.get(intValue)).descriptionRes, composer, 0);
                long descriptionSize = CloseableKt.sp(14);
                long textColor = ColorResources.colorResource(R.color.on_surface, composer);
                FontWeight descriptionWeight = new FontWeight(400);
                long lineHeight = CloseableKt.sp(20);
                TextComposable.render(description, null, textColor, descriptionSize, descriptionWeight, CloseableKt.em(0.25), null, lineHeight, 0, false, 0, 0, null, composer, 12782592, 6, 129874);
                // The first endNode closes the text column and the second closes the outer column,
                // matching the two nodes opened in this branch.
                composer.endNode();
                composer.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
