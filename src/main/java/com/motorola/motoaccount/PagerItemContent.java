package com.motorola.motoaccount;

import com.motorola.securityhub.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders one page of a HorizontalPager. kind picks the element type held in items: 0 for
 * OnboardingItem, 1 for OnboardingSlide, and any other value for OnboardingPage, which also
 * requires items to be an ArrayList.
 */
public final class PagerItemContent implements QuadFunction {
    public final int kind;
    public final List items;

    /**
     * The list is stored as given, not copied. Its element type must match i, or apply throws
     * ClassCastException.
     */
    public PagerItemContent(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments are the pager scope, the page index, the Composer and a Number. The index
        // must be within items, or get() throws.
        switch (this.kind) {
            case 0: {
                PagerScope pagerScope = (PagerScope) obj;
                int intValue = ((Number) obj2).intValue();
                // The fourth argument must be a non-null Number. It is unboxed, and nothing else
                // is read from it.
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
                Modifiers modifiers = Modifiers.INSTANCE;
                // sidePadding also sizes the trailing spacer, so changing it alters both the side
                // insets and the gap below the description.
                float sidePadding = 20;
                float topPadding = 32;
                Modifier padding = androidx.compose.foundation.layout.a.o(modifiers, sidePadding, topPadding, sidePadding, 0.0F, 8);
                // Node emission order: start a reusable node, create or reuse it, then set the
                // measure policy, the locals, the key hash and the modifier. Each
                // startReusableNode is closed by an endGroup(true) at the end of the block.
                RowMeasurePolicy measurePolicy = RowLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                int keyHash = composer.compositeKeyHash;
                PersistentCompositionLocalMap currentNode = composer.currentNode();
                Modifier materialized = ComposeLayoutBuilder.materialize(composer, padding);
                ComposerSingletons.INSTANCE.getClass();
                ComposeApplier composeApplier = ComposeNodeFns.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeApplier);
                } else {
                    composer.useNode();
                }
                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.SetMeasurePolicy, measurePolicy);
                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.SetDensity, currentNode);
                NodeSetter nodeSetter = ComposeNodeFns.SetCompositeKeyHash;
                // The key hash is written only on insertion or when it differs from the remembered
                // one. This avoids a node update on every recomposition.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeRecompose.setCompositeKeyHash(keyHash, composer, keyHash, nodeSetter);
                }
                TipScreenKt.updateRememberedValue(composer, ComposeNodeFns.SetModifier, materialized);
                // The group is opened whether or not an icon exists. This keeps the slot layout
                // the same for pages with and without icons.
                composer.startReplaceableGroup(752446065);
                List items = this.items;
                if (((OnboardingItem) items.get(intValue)).icon != null) {
                    Integer icon = ((OnboardingItem) items.get(intValue)).icon;
                    // The field is checked again here because it is read a second time.
                    Intrinsics.checkNotNull(icon);
                    ResourcePainter painter = PainterResources.painterResource(icon, composer);
                    long iconColor = ColorResources.colorResource(R.color.on_surface, composer);
                    // The empty content description marks the icon as decorative for
                    // accessibility.
                    ComposeIcon.icon(painter, "", androidx.compose.foundation.layout.c.j(modifiers, topPadding), iconColor, composer, 432, 0);
                    SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.d(modifiers, 12));
                }
                composer.endGroup(false);
                String title = ((OnboardingItem) items.get(intValue)).title;
                // The title is 24sp bold (700) with a 32sp line height. The default branch uses
                // the same values, so both page styles match.
                long titleSize = CloseableKt.sp(24);
                FontWeightValue titleWeight = new FontWeightValue(700);
                XferMode.text(title, null, ColorResources.colorResource(R.color.on_surface, composer), titleSize, titleWeight, 0L, null, CloseableKt.sp(32), 0, false, 0, 0, null, composer, 199680, 6, 130002);
                SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.d(modifiers, 8));
                String description = ((OnboardingItem) items.get(intValue)).description;
                long descriptionSize = CloseableKt.sp(14);
                long textColor = ColorResources.colorResource(R.color.on_surface, composer);
                FontWeightValue descriptionWeight = new FontWeightValue(400);
                // The description is 14sp regular (400), with 0.25em letter spacing and a 20sp
                // line height.
                long lineHeight = CloseableKt.sp(20);
                XferMode.text(description, null, textColor, descriptionSize, descriptionWeight, CloseableKt.em(0.25), null, lineHeight, 0, false, 0, 0, null, composer, 12782592, 6, 129874);
                SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.d(modifiers, sidePadding));
                // Closes the node opened by startReusableNode. It must stay the last call before
                // the return.
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
            case 1: {
                PagerScope pagerScope = (PagerScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
                OnboardingSlide onboardingSlide = (OnboardingSlide) this.items.get(intValue);
                Modifiers modifiers = Modifiers.INSTANCE;
                // The whole slide scrolls vertically, so long text stays reachable on short
                // screens.
                Modifier scrollable = HttpClient.verticalScroll(modifiers, HttpClient.rememberScrollState(composer), true);
                RowMeasurePolicy measurePolicy = RowLayouts.measurePolicy(Arrangements.spaceBetween, Alignments.start, composer, 6);
                int keyHash = composer.compositeKeyHash;
                PersistentCompositionLocalMap currentNode = composer.currentNode();
                Modifier materialized = ComposeLayoutBuilder.materialize(composer, scrollable);
                ComposerSingletons.INSTANCE.getClass();
                ComposeApplier composeApplier = ComposeNodeFns.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeApplier);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNodeFns.SetMeasurePolicy;
                TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, measurePolicy);
                NodeSetter setDensity = ComposeNodeFns.SetDensity;
                TipScreenKt.updateRememberedValue(composer, setDensity, currentNode);
                NodeSetter setKeyHash = ComposeNodeFns.SetCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeRecompose.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeSetter setModifier = ComposeNodeFns.SetModifier;
                TipScreenKt.updateRememberedValue(composer, setModifier, materialized);
                HorizontalArrangement center = Arrangements.center;
                BiasValue centerVertically = Alignments.centerVertically;
                // A second node, a centered row, is nested inside the column to hold the image.
                Modifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.c(modifiers, 1.0F), 32, 0.0F, 2);
                HorizontalMeasurePolicy rowPolicy = LayoutMeasure.measurePolicy(center, centerVertically, composer, 54);
                int rowKeyHash = composer.compositeKeyHash;
                PersistentCompositionLocalMap rowNode = composer.currentNode();
                Modifier rowMaterialized = ComposeLayoutBuilder.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeApplier);
                } else {
                    composer.useNode();
                }
                TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, rowPolicy);
                TipScreenKt.updateRememberedValue(composer, setDensity, rowNode);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeRecompose.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                TipScreenKt.updateRememberedValue(composer, setModifier, rowMaterialized);
                // This getClass() call only forces a NullPointerException if the slide is null.
                onboardingSlide.getClass();
                composer.startReplaceableGroup(-860187841);
                StateHelpers.slideImage(onboardingSlide.image, composer, 0);
                composer.endGroup(false);
                // Closes the image row. The text that follows goes into the column below the row,
                // not into the row.
                composer.endGroup(true);
                StateHelpers.slideText(onboardingSlide.title, onboardingSlide.description, composer, 0);
                // Closes the outer scrolling column.
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
            default: {
                PagerScope pagerScope = (PagerScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
                Modifiers modifiers = Modifiers.INSTANCE;
                VerticalArrangement top = Arrangements.top;
                Alignment start = Alignments.start;
                RowMeasurePolicy measurePolicy = RowLayouts.measurePolicy(top, start, composer, 0);
                int keyHash = composer.compositeKeyHash;
                PersistentCompositionLocalMap currentNode = composer.currentNode();
                Modifier materialized = ComposeLayoutBuilder.materialize(composer, modifiers);
                ComposerSingletons.INSTANCE.getClass();
                ComposeApplier composeApplier = ComposeNodeFns.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeApplier);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNodeFns.SetMeasurePolicy;
                TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, measurePolicy);
                NodeSetter setDensity = ComposeNodeFns.SetDensity;
                TipScreenKt.updateRememberedValue(composer, setDensity, currentNode);
                NodeSetter setKeyHash = ComposeNodeFns.SetCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeRecompose.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeSetter setModifier = ComposeNodeFns.SetModifier;
                TipScreenKt.updateRememberedValue(composer, setModifier, materialized);
                ArrayList arrayList = (ArrayList) this.items;
                // Exactly one of imageRes or animationRes is drawn. A page with neither fails
                // checkNotNull on the animation branch.
                if (((OnboardingPage) arrayList.get(intValue)).imageRes != null) {
                    // Each branch uses its own group key. Switching between image and animation
                    // therefore replaces the content instead of reusing mismatched slots.
                    composer.startReplaceableGroup(-1794314538);
                    Integer imageRes = ((OnboardingPage) arrayList.get(intValue)).imageRes;
                    Intrinsics.checkNotNull(imageRes);
                    CloseableKt.Image(PainterResources.painterResource(imageRes, composer), null,
                            androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(modifiers, 1.0F),
                                    237), null, null, 0.0F, composer, 432, 120);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1793891233);
                    Integer animationRes = ((OnboardingPage) arrayList.get(intValue)).animationRes;
                    Intrinsics.checkNotNull(animationRes);
                    int rawRes = animationRes;
                    CompositionResult compositionResult = StateHelpers.rememberComposition(new RawResource(rawRes), composer);
                    // Integer.MAX_VALUE iterations keep the animation repeating for as long as the
                    // page is shown.
                    AnimationProgress progress = SecureLockUtilsKt.animateComposition((Composition) compositionResult.getValue(), Integer.MAX_VALUE, composer, 958);
                    Composition composition = (Composition) compositionResult.getValue();
                    // The provider is remembered and rebuilt only when progress changes or nothing
                    // is stored yet. Recomposition therefore reuses one instance.
                    composer.startReplaceableGroup(5004770);
                    boolean changed = composer.changed(progress);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerConstants.EMPTY) {
                        rememberedValue = new ProgressProvider(2, progress);
                        composer.updateValue(rememberedValue);
                    }
                    ActionCallback actionCallback = (ActionCallback) rememberedValue;
                    composer.endGroup(false);
                    HttpClient.animation(composition, actionCallback,
                            androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(modifiers, 1.0F),
                                    237), false, false, false, 0, false, null, null, false, false, null, 0, false, composer, 384,
                            0, 65528);
                    composer.endGroup(false);
                }
                SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.d(modifiers, 12));
                // The first page (index 0) gets 120 here and later pages get 160. The text block
                // scrolls on its own.
                Modifier textColumn = HttpClient.verticalScroll(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.g(modifiers,
                        intValue == 0 ? 120 : 160), 24, 0.0F, 2), HttpClient.rememberScrollState(composer), true);
                RowMeasurePolicy textPolicy = RowLayouts.measurePolicy(top, start, composer, 0);
                int textKeyHash = composer.compositeKeyHash;
                PersistentCompositionLocalMap textNode = composer.currentNode();
                Modifier textMaterialized = ComposeLayoutBuilder.materialize(composer, textColumn);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeApplier);
                } else {
                    composer.useNode();
                }
                TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, textPolicy);
                TipScreenKt.updateRememberedValue(composer, setDensity, textNode);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                    ComposeRecompose.setCompositeKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                }
                TipScreenKt.updateRememberedValue(composer, setModifier, textMaterialized);
                // Unlike kind 0, the title and description come from string resource ids, so they
                // follow the device locale.
                String title = StringResources.stringResource(((OnboardingPage) arrayList.get(intValue)).titleRes, composer);
                long titleSize = CloseableKt.sp(24);
                FontWeightValue titleWeight = new FontWeightValue(700);
                XferMode.text(title, null, ColorResources.colorResource(R.color.on_surface, composer), titleSize, titleWeight, 0L, null, CloseableKt.sp(32), 0, false, 0, 0, null, composer,
                        199680, 6, 130002);
                SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.d(modifiers, 8));
                String description = StringResources.stringResource(((OnboardingPage) arrayList.get(intValue)).descriptionRes, composer);
                long descriptionSize = CloseableKt.sp(14);
                long textColor = ColorResources.colorResource(R.color.on_surface, composer);
                FontWeightValue descriptionWeight = new FontWeightValue(400);
                long lineHeight = CloseableKt.sp(20);
                XferMode.text(description, null, textColor, descriptionSize, descriptionWeight, CloseableKt.em(0.25), null, lineHeight, 0, false, 0, 0, null, composer, 12782592, 6, 129874);
                // Closes the text column, then the outer column. This order must mirror the two
                // startReusableNode calls.
                composer.endGroup(true);
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
        }
    }
}
