/*
 * Renders one of two Compose bodies, picked by index in invoke. Index 0 fills a card with the
 * clear-app-data title and text and a row of two text buttons; their remembered click actions work
 * on the ManageSpaceActivity and a dialog state. Any other index fills a box with a scrollable
 * column holding a header and one tip entry per list item. The constructor's state and text slots
 * change meaning with index, so the caller must pair them correctly. Each layout node is opened
 * with startReusableNode, configured through the shared node setters, and closed with endNode,
 * innermost first.
 */
package com.motorola.motoaccount;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.motorola.securityhub.ManageSpaceActivity;
import com.motorola.securityhub.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManageSpaceContent
  implements ThreeArgContent
{
  /**
   * 0 selects the card body; every other value selects the tip list.
   */
  public final int index;
  /**
   * Cast to ManageSpaceActivity in the card body, so index 0 needs that subclass; the tip body
   * passes it as given to ShowRationale.
   */
  public final ComponentActivity activity;
  /**
   * For index 0, the MutableState both button actions receive; otherwise, the ArrayList of TipItem
   * to draw.
   */
  public final Object state;
  /**
   * For index 0, the String given to the second button's action; otherwise, the
   * FeatureIntentHelper passed to each tip.
   */
  public final Object text;
  
  public ManageSpaceContent(ComponentActivity activity, Object state, Object text, int index)
  {
    this.index = index;
    this.activity = activity;
    this.state = state;
    this.text = text;
  }
  
  /**
   * The three arguments are the lambda receiver, the Composer and the changed bit mask; a receiver
   * of the wrong type for the index fails with ClassCastException.
   */
  @Override
  public final Object invoke(Object first, Object second, Object third)
  {
    Unit unit = Unit.INSTANCE;
    Object text = this.text;
    Object state = this.state;
    switch (index)
    {
    case 0: 
    {
      ColumnScope scope = (ColumnScope)first;
      Composer composer = (Composer)second;
      int changed = ((Number)third).intValue();
      hx2.z(scope, "$this$Card");
      // Skips when the masked bits equal 16 and the composer allows skipping. For example, changed
      // 0x10 gives 16 and may skip, while 0x11 gives 17 and always redraws.
      if (((changed & 0x11) == 16) && (composer.getSkipping()))
      {
        composer.skipToGroupEnd();
      }
      else
      {
        Modifier base = Modifier.Companion;
        float padding = 32;
        Modifier outer = androidx.compose.foundation.layout.a.n(base, padding, 24, padding, padding);
        MeasurePolicy columnPolicy = RowLayouts.create(ArrangementSpecs.verticalDefault, Alignments.START, composer, 0);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ResponseParser.materialize(composer, outer);
        i40.b.getClass();
        c50 factory = ComposeNodeFns.factory;
        // The first composition creates the column node, and later ones reuse it. This call pairs
        // with the second endNode at the bottom, after the row's.
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
        TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, columnPolicy);
        NodeSetter setLocalMap = ComposeNodeFns.setLocalMap;
        TipScreenKt.updateRememberedValue(composer, setLocalMap, locals);
        NodeSetter setKeyHash = ComposeNodeFns.setKeyHash;
        // The key hash is rewritten only while inserting or when the remembered value differs from
        // it. The measure policy, locals and modifier go through updateRememberedValue each time.
        if ((composer.getInserting()) || (!hx2.q(composer.rememberedValue(), keyHash))) {
          ComposeRecompose.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        NodeSetter setModifier = ComposeNodeFns.setModifier;
        TipScreenKt.updateRememberedValue(composer, setModifier, columnModifier);
        // Title and body strings come from resources, styled from the theme Typography, which is
        // read once per text via the typography local.
        String title = SecurityHubUtils3.getStringComposable(R.string.clear_app_data_title, composer);
        CompositionLocal typographyLocal = TypographyLocals.TYPOGRAPHY;
        TextStyleSpec titleStyle = UiUtils.createTitleStyle((Typography)composer.consume(typographyLocal), composer);
        TextComposable.render(title, null, DeviceInfoHelper.colorOf(R.color.app_info_text_color, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
        SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(base, 16));
        String content = SecurityHubUtils3.getStringComposable(R.string.clear_app_data_content, composer);
        TextStyleSpec contentStyle = UiUtils.createBodyStyle((Typography)composer.consume(typographyLocal), composer);
        TextComposable.render(content, null, DeviceInfoHelper.colorOf(R.color.app_info_text_color, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, contentStyle, composer, 0, 0, 65530);
        SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(base, 10));
        Modifier rowOuter = androidx.compose.foundation.layout.c.c(base, 1.0F);
        MeasurePolicy rowPolicy = HorizontalLayouts.create(ArrangementSpecs.horizontalDefault, Alignments.TOP, composer, 6);
        int rowKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Modifier rowModifier = ResponseParser.materialize(composer, rowOuter);
        // Opens the button row inside the column; the first endNode below closes it.
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }
        TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, rowPolicy);
        TipScreenKt.updateRememberedValue(composer, setLocalMap, rowLocals);
        if ((composer.getInserting()) || (!hx2.q(composer.rememberedValue(), rowKeyHash))) {
          ComposeRecompose.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        TipScreenKt.updateRememberedValue(composer, setModifier, rowModifier);
        // Both buttons use the same start padding dimension and color resource, differing only in
        // action and content.
        Modifier firstButtonModifier = androidx.compose.foundation.layout.a.o(base, hx2.V(R.dimen.onboard_screen_back_button_padding, composer), 0.0F, 0.0F, 0.0F, 14);
        ButtonDefaults buttonConfig = ButtonStyles.defaultConfig;
        ButtonColors firstColors = ButtonStyles.colorsFor(DeviceInfoHelper.colorOf(R.color.app_info_button_text_color, composer), composer);
        // Remembers the left click action and rebuilds it only when the activity instance or the
        // dialog state changed, or when the slot still holds the EMPTY marker.
        composer.startReplaceGroup(-1633490746);
        ManageSpaceActivity manageSpaceActivity = (ManageSpaceActivity)this.activity;
        boolean activityChanged = composer.changedInstance(manageSpaceActivity);
        MutableState dialogState = (MutableState)state;
        boolean invalid = activityChanged | composer.changed(dialogState);
        Object remembered = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        if ((invalid) || (remembered == empty))
        {
          // LeftButtonAction captures the activity and dialog state current at this composition.
          remembered = new LeftButtonAction(manageSpaceActivity, dialogState);
          composer.updateRememberedValue(remembered);
        }
        Function0 firstClick = (Function0)remembered;
        composer.endReplaceGroup();
        TextButtons.button(firstClick, firstButtonModifier, false, null, firstColors, null, ButtonContents.leftContent, composer, 805306368, 492);
        SpacerComposable.place(composer, androidx.compose.foundation.layout.c.m(base, 5));
        Modifier secondButtonModifier = androidx.compose.foundation.layout.a.o(base, hx2.V(R.dimen.onboard_screen_back_button_padding, composer), 0.0F, 0.0F, 0.0F, 14);
        ButtonColors secondColors = ButtonStyles.colorsFor(DeviceInfoHelper.colorOf(R.color.app_info_button_text_color, composer), composer);
        // The right action also depends on text, so a new String rebuilds it as well; its own
        // group key keeps its slot apart from the left one.
        composer.startReplaceGroup(-1746271574);
        boolean activityChangedAgain = composer.changedInstance(manageSpaceActivity);
        String textValue = (String)text;
        boolean invalidAgain = activityChangedAgain | composer.changed(textValue) | composer.changed(dialogState);
        Object rememberedAgain = composer.rememberedValue();
        if ((invalidAgain) || (rememberedAgain == empty))
        {
          rememberedAgain = new MultiTaskAction(manageSpaceActivity, textValue, dialogState, 1);
          composer.updateRememberedValue(rememberedAgain);
        }
        Function0 secondClick = (Function0)rememberedAgain;
        composer.endReplaceGroup();
        TextButtons.button(secondClick, secondButtonModifier, false, null, secondColors, null, ButtonContents.rightContent, composer, 805306368, 492);
        // Closes the row first, then the column, mirroring the two startReusableNode calls.
        composer.endNode();
        composer.endNode();
      }
      return unit;
    }
    default: 
    {
      PaddingValues contentPadding = (PaddingValues)first;
      Composer composer = (Composer)second;
      int changed = ((Number)third).intValue();
      hx2.z(contentPadding, "it");
      if (((changed & 0x11) == 16) && (composer.getSkipping()))
      {
        composer.skipToGroupEnd();
      }
      else
      {
        Modifier base = Modifier.Companion;
        Modifier outer = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c(base, 1.0F), 0.0F, 0, 0.0F, 0.0F, 13);
        // The outer box is aligned top-left and wraps the scrollable column.
        MeasurePolicy boxPolicy = BoxLayouts.create(Alignments.TOP_LEFT, false);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier boxModifier = ResponseParser.materialize(composer, outer);
        i40.b.getClass();
        c50 factory = ComposeNodeFns.factory;
        // Same create-or-reuse pattern as the card; this box node closes with the last endNode.
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
        TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, boxPolicy);
        NodeSetter setLocalMap = ComposeNodeFns.setLocalMap;
        TipScreenKt.updateRememberedValue(composer, setLocalMap, locals);
        NodeSetter setKeyHash = ComposeNodeFns.setKeyHash;
        if ((composer.getInserting()) || (!hx2.q(composer.rememberedValue(), keyHash))) {
          ComposeRecompose.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        NodeSetter setModifier = ComposeNodeFns.setModifier;
        TipScreenKt.updateRememberedValue(composer, setModifier, boxModifier);
        // Wraps the column's modifier with scrolling driven by the state rememberScroll returns.
        Modifier scrollOuter = ScrollSupport.scroll(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.c, 5), ScrollSupport.rememberScroll(composer), true);
        MeasurePolicy columnPolicy = RowLayouts.create(ArrangementSpecs.verticalDefault, Alignments.START, composer, 0);
        int columnKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ResponseParser.materialize(composer, scrollOuter);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }
        TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, columnPolicy);
        TipScreenKt.updateRememberedValue(composer, setLocalMap, columnLocals);
        if ((composer.getInserting()) || (!hx2.q(composer.rememberedValue(), columnKeyHash))) {
          ComposeRecompose.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        TipScreenKt.updateRememberedValue(composer, setModifier, columnModifier);
        // Header above the tips, given the activity, the tag btn_tips_screen_back and the
        // tips_list_title string.
        SecurityHubUtils3.ShowRationale(this.activity, "btn_tips_screen_back", R.string.tips_list_title, composer, 48, 8);
        SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(base, 16));
        // The tip loop sits in its own replace group with a fixed key, ended before the nodes
        // close.
        composer.startReplaceGroup(199498734);
        // The cast fails unless state is an ArrayList, and each element must be a TipItem.
        ArrayList tips = (ArrayList)state;
        int size = tips.size();
        int position = 0;
        // Size is read once before the loop, and position advances before the element is used; an
        // empty list leaves just the header and spacer.
        while (position < size)
        {
          Object element = tips.get(position);
          position++;
          TipItem tip = (TipItem)element;
          int tipIndex = tip.index;
          String tag = tip.tag;
          String title = tip.title;
          List points = tip.points;
          String description = tip.description;
          Intent intent = tip.intent;
          // Each tip gets its index, title, points, description, detail, intent and tag, plus the
          // FeatureIntentHelper held in text.
          TipScreenKt.MainScreenTip(tipIndex, title, points, description, tip.detail, intent, tag, (FeatureIntentHelper)text, composer, 0);
        }
        composer.endReplaceGroup();
        // Closes the column, then the box.
        composer.endNode();
        composer.endNode();
      }
      return unit;
    }
    }
  }
}
