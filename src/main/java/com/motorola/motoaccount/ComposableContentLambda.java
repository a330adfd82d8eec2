package com.motorola.motoaccount;

import android.content.Context;
import android.content.Intent;

import com.motorola.securityhub.ui.view.FeatureTipActivity;

public final class ComposableContentLambda implements ThreeArgContent {
   public final int id;
   public final Object primary;
   public final Object secondary;
   public final boolean visible;

   public ComposableContentLambda(Context context, String featureName, boolean visible) {
      this.id = 0;
      this.visible = visible;
      this.primary = context;
      this.secondary = featureName;
   }

   public ComposableContentLambda(CardState state, NoArgFunction onHeaderClick, boolean visible) {
      this.id = 1;
      this.primary = state;
      this.secondary = onHeaderClick;
      this.visible = visible;
   }

   @Override
   public final Object invoke2(Object receiver, Object composerObject, Object flags) {
      switch (this.id) {
      case 0:
         {
            // Top app bar action that opens the feature tip screen
            AppBarRowScope scope = (AppBarRowScope) receiver;
            UiComposer composer = (UiComposer) composerObject;
            int changedFlags = ((Number) flags).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
            if ((changedFlags & 0x11) == 16 && composer.skipping()) {
               composer.skipToGroupEnd();
            } else if (this.visible) {
               HorizontalArrangement arrangement = Arrangements.rowArrangement;
               UiModifier rowModifier = androidx.compose.foundation.layout.c.c(EmptyModifier.INSTANCE, 1.0F);
               RowPolicy rowPolicy = RowLayout.measurePolicy(arrangement, Alignments.TOP, composer, 6);
               int keyHash = composer.compoundKeyHash;
               LocalValuesMap localMap = composer.currentLocalMap();
               UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
               UiNode.Companion.getClass();
               NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeUpdates.set(composer, UiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
               NodeUpdates.set(composer, UiNodeSetters.SET_LOCALS, localMap);
               KeyHashSetter keyHashSetter = UiNodeSetters.SET_KEY_HASH;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
               }

               NodeUpdates.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
               Context context = (Context) this.primary;
               Intent intent = new Intent(context, FeatureTipActivity.class);
               intent.putExtra("featureName", (String) this.secondary);
               composer.startReplaceGroup(-1633490746);
               boolean changed = composer.changed(context) | composer.changed(intent);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == ComposerSentinel.EMPTY) {
                  remembered = new LaunchIntentLambda(context, intent, 0);
                  composer.updateRememberedValue(remembered);
               }

               NoArgFunction onClick = (NoArgFunction) remembered;
               composer.end(false);
               IconButtons.iconButton(onClick, null, false, null, SharedComposables.iconContent, composer, 196608, 30);
               composer.end(true);
            }

            return UnitValue.INSTANCE;
         }
      default:
         {
            // Elevated card with a header and an animated body
            CardColumnScope scope = (CardColumnScope) receiver;
            UiComposer composer = (UiComposer) composerObject;
            int changedFlags = ((Number) flags).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$ElevatedCard");
            if ((changedFlags & 0x11) == 16 && composer.skipping()) {
               composer.skipToGroupEnd();
            } else {
               EmptyModifier modifier = EmptyModifier.INSTANCE;
               ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.START, composer, 0);
               int keyHash = composer.compoundKeyHash;
               LocalValuesMap localMap = composer.currentLocalMap();
               UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
               UiNode.Companion.getClass();
               NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeUpdates.set(composer, UiNodeSetters.SET_MEASURE_POLICY, columnPolicy);
               NodeUpdates.set(composer, UiNodeSetters.SET_LOCALS, localMap);
               KeyHashSetter keyHashSetter = UiNodeSetters.SET_KEY_HASH;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
               }

               NodeUpdates.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
               CardState state = (CardState) this.primary;
               CardSections.header(state, (NoArgFunction) this.secondary, composer, 0);
               EnterAnimation enter = EnterTransitions.fromSpec(AnimationSpecs.tween(500, 0, null, 6), 8);
               FiniteSpec sizeSpec = AnimationSpecs.tween(500, 0, null, 6);
               VerticalAlignment top = Alignments.TOP;
               if ((8 & 1) != 0) {
                  long size = 1;
                  sizeSpec = AnimationSpecs.spring(1, new PackedSize(size & 0xffffffffL | size << 32));
               }

               int alignmentMask = 8 & 2;
               VerticalAlignment bottom = Alignments.BOTTOM;
               VerticalAlignment shrinkTowards;
               if (alignmentMask != 0) {
                  shrinkTowards = bottom;
               } else {
                  shrinkTowards = top;
               }

               BoxAlignment alignment = Intrinsics.areEqual(shrinkTowards, top)
                     ? Alignments.TOP_CENTER
                     : Intrinsics.areEqual(shrinkTowards, bottom) ? Alignments.BOTTOM_CENTER : Alignments.CENTER;
               SizeLambda targetSize = new SizeLambda(1, 12);
               ExitAnimation exit = new ExitAnimation(new TransitionSpec(null, null, new SizeChange(alignment, targetSize, sizeSpec, true), null, null, 59));
               ComposableLambda content = ComposableLambdas.remember(-2011480041, new CardContentLambda(state, 0), composer);
               androidx.compose.animation.b.b(this.visible, null, enter, exit, null, content, composer, 1600518);
               composer.end(true);
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
