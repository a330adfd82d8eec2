/*
 * Supplies two composable content blocks chosen by id. Id 0 fills a top app bar row with an icon
 * button that starts FeatureTipActivity for a feature name. Id 1 fills an elevated card column
 * with a header and a body that animates in and out. Each constructor fixes id and stores its two
 * payloads in primary and secondary, which invoke2 casts back by id. Both paths follow the same
 * node steps: start a reusable node, create or reuse it, set measure policy, locals, key hash and
 * modifier, emit children, then end the node.
 */
package com.motorola.motoaccount;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.motorola.securityhub.ui.view.FeatureTipActivity;

public final class ComposableContentLambda implements ThreeArgContent {
   /**
    * 0 means primary is a Context and secondary a String feature name; any other value means
    * primary is a CardState and secondary a NoArgFunction.
    */
   public final int id;
   public final Object primary;
   public final Object secondary;
   /**
    * For id 0, false emits nothing in the app bar; for id 1 it is the visibility passed to the
    * animated body.
    */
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
   public final Object invoke(Object receiver, Object composerObject, Object flags) {
      // Both entry points share one body, so behaviour changes belong in invoke2.
      return invoke2(receiver, composerObject, flags);
   }

   @Override
   public final Object invoke2(Object receiver, Object composerObject, Object flags) {
      switch (this.id) {
      case 0:
         {
            // Top app bar action that opens the feature tip screen
            RowScope scope = (RowScope) receiver;
            Composer composer = (Composer) composerObject;
            int changedFlags = ((Number) flags).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
            // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer allows skipping;
            // flags 16 give 16 and may skip, while flags 17 give 17 and always emit.
            if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else if (this.visible) {
               Arrangement.Horizontal arrangement = Arrangements.rowArrangement;
               Modifier rowModifier = androidx.compose.foundation.layout.c.c(Modifier.Companion, 1.0F);
               MeasurePolicy rowPolicy = RowLayouts.measurePolicy(arrangement, Alignments.TOP, composer, 6);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ResponseParser.materialize(composer, rowModifier);
               UiNode.Companion.getClass();
               NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
               composer.startReusableNode();
               // A new node is built with the factory only while inserting; on recomposition the
               // existing node is reused instead.
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeUpdates.set(composer, UiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
               NodeUpdates.set(composer, UiNodeSetters.SET_LOCALS, localMap);
               KeyHashSetter keyHashSetter = UiNodeSetters.SET_KEY_HASH;
               // The key hash is written on insert, or when the remembered value no longer equals
               // the current compound key hash.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
               }

               NodeUpdates.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
               Context context = (Context) this.primary;
               Intent intent = new Intent(context, FeatureTipActivity.class);
               intent.putExtra("featureName", (String) this.secondary);
               composer.startReplaceGroup(-1633490746);
               // A fresh LaunchIntentLambda is stored when either input reports a change or the
               // slot still holds EMPTY on first composition; otherwise the remembered click
               // handler is reused.
               boolean changed = composer.changed(context) | composer.changed(intent);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == ComposerSentinel.EMPTY) {
                  remembered = new LaunchIntentLambda(context, intent, 0);
                  composer.updateRememberedValue(remembered);
               }

               NoArgFunction onClick = (NoArgFunction) remembered;
               composer.endReplaceGroup();
               IconButtons.iconButton(onClick, null, false, null, SharedComposables.iconContent, composer, 196608, 30);
               // endNode pairs with startReusableNode inside the same visible branch, so a hidden
               // action opens and closes no node.
               composer.endNode();
            }

            return UnitValue.INSTANCE;
         }
      default:
         {
            // Elevated card with a header and an animated body
            ColumnScope scope = (ColumnScope) receiver;
            Composer composer = (Composer) composerObject;
            int changedFlags = ((Number) flags).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$ElevatedCard");
            if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier modifier = Modifier.Companion;
               MeasurePolicy columnPolicy = RowLayouts.measurePolicy(Arrangements.columnArrangement, Alignments.START, composer, 0);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ResponseParser.materialize(composer, modifier);
               UiNode.Companion.getClass();
               NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeUpdates.set(composer, UiNodeSetters.SET_MEASURE_POLICY, columnPolicy);
               NodeUpdates.set(composer, UiNodeSetters.SET_LOCALS, localMap);
               KeyHashSetter keyHashSetter = UiNodeSetters.SET_KEY_HASH;
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
               }

               NodeUpdates.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
               CardState state = (CardState) this.primary;
               // The header sits outside the visibility-driven block, so only the body depends on
               // visible.
               CardSections.header(state, (NoArgFunction) this.secondary, composer, 0);
               EnterAnimation enter = EnterTransitions.fromSpec(AnimationSpecs.tween(500, 0, null, 6), 8);
               FiniteSpec sizeSpec = AnimationSpecs.tween(500, 0, null, 6);
               Alignment.Vertical top = Alignments.TOP;
               // 8 & 1 is 0, so this spring branch never runs and sizeSpec stays the tween built
               // with 500 above.
               if ((8 & 1) != 0) {
                  long size = 1;
                  sizeSpec = AnimationSpecs.spring(1, new PackedSize(size & 0xffffffffL | size << 32));
               }

               // 8 & 2 is also 0, so shrinkTowards is top and the mapping below yields TOP_CENTER;
               // BOTTOM_CENTER or CENTER are reached only for other masks.
               int alignmentMask = 8 & 2;
               Alignment.Vertical bottom = Alignments.BOTTOM;
               Alignment.Vertical shrinkTowards;
               if (alignmentMask != 0) {
                  shrinkTowards = bottom;
               } else {
                  shrinkTowards = top;
               }

               // Maps a vertical edge to a centered alignment: top to TOP_CENTER, bottom to
               // BOTTOM_CENTER, anything else to CENTER.
               Alignment alignment = Intrinsics.areEqual(shrinkTowards, top)
                     ? Alignments.TOP_CENTER
                     : Intrinsics.areEqual(shrinkTowards, bottom) ? Alignments.BOTTOM_CENTER : Alignments.CENTER;
               SizeLambda targetSize = new SizeLambda(1, 12);
               ExitAnimation exit = new ExitAnimation(new TransitionSpec(null, null, new SizeChange(alignment, targetSize, sizeSpec, true), null, null, 59));
               // The card body is wrapped as a CardContentLambda for state and passed to the
               // visibility block together with this.visible, enter and exit.
               ComposableLambda content = ComposableLambdas.remember(-2011480041, new CardContentLambda(state, 0), composer);
               androidx.compose.animation.b.b(this.visible, null, enter, exit, null, content, composer, 1600518);
               composer.endNode();
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
