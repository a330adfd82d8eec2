package com.motorola.motoaccount;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.motorola.securityhub.ManageSpaceActivity;
import com.motorola.securityhub.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One content lambda serving two screens, chosen by index. With index 0 it draws the
 * clear-app-data card; with any other index it draws the tips list. The meaning of state and text
 * changes with index, and a mismatch fails with ClassCastException.
 */
public final class ManageSpaceContent
  implements ThreeArgContent
{
  public final int index;
  public final ComponentActivity activity;
  public final Object state;
  public final Object text;
  
  public ManageSpaceContent(ComponentActivity activity, Object state, Object text, int index)
  {
    this.index = index;
    this.activity = activity;
    this.state = state;
    this.text = text;
  }
  
  @Override
  public final Object invoke2(Object first, Object second, Object third)
  {
    tj3 unit = tj3.a;
    Object text = this.text;
    Object state = this.state;
    switch (index)
    {
    case 0: 
    {
      CardScope scope = (CardScope)first;
      o40 composer = (o40)second;
      int changed = ((Number)third).intValue();
      hx2.z(scope, "$this$Card");
      // The body is skipped only when the masked flags equal exactly 16 and x() reports true.
      // Otherwise everything below is emitted again.
      if (((changed & 0x11) == 16) && (composer.x()))
      {
        composer.N();
      }
      else
      {
        Modifiers base = Modifiers.DEFAULT;
        // The same padding of 32 fills three slots, with 24 in the second.
        float padding = 32;
        kv1 outer = androidx.compose.foundation.layout.a.n(base, padding, 24, padding, padding);
        RowMeasurePolicy columnPolicy = RowLayouts.create(ArrangementSpecs.verticalDefault, Alignments.columnAlignment, composer, 0);
        int keyHash = composer.P;
        LocalValueMap locals = composer.m();
        kv1 columnModifier = ResponseParser.materialize(composer, outer);
        i40.b.getClass();
        c50 factory = ComposeNodeFns.factory;
        // The column and the row below each follow the same sequence: X, then l or h0, then the
        // measure policy, locals, key hash and modifier. The key hash is written only when O is
        // set or the stored value differs.
        composer.X();
        if (composer.O) {
          composer.l(factory);
        } else {
          composer.h0();
        }
        NodeSetter setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
        TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, columnPolicy);
        NodeSetter setLocalMap = ComposeNodeFns.setLocalMap;
        TipScreenKt.updateRememberedValue(composer, setLocalMap, locals);
        NodeSetter setKeyHash = ComposeNodeFns.setKeyHash;
        if ((composer.O) || (!hx2.q(composer.H(), keyHash))) {
          ComposeRecompose.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        NodeSetter setModifier = ComposeNodeFns.setModifier;
        TipScreenKt.updateRememberedValue(composer, setModifier, columnModifier);
        String title = SecurityHubUtils3.getStringComposable(R.string.clear_app_data_title, composer);
        LocalKey typographyLocal = TypographyLocals.TYPOGRAPHY;
        TextStyleSpec titleStyle = UiUtils.titleStyle((TypographyKey)composer.k(typographyLocal), composer);
        TextComposable.render(title, null, DeviceInfoHelper.colorOf(R.color.app_info_text_color, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
        SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(base, 16));
        String content = SecurityHubUtils3.getStringComposable(R.string.clear_app_data_content, composer);
        TextStyleSpec contentStyle = UiUtils.bodyStyle((TypographyKey)composer.k(typographyLocal), composer);
        TextComposable.render(content, null, DeviceInfoHelper.colorOf(R.color.app_info_text_color, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, contentStyle, composer, 0, 0, 65530);
        SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(base, 10));
        kv1 rowOuter = androidx.compose.foundation.layout.c.c(base, 1.0F);
        HorizontalMeasurePolicy rowPolicy = HorizontalLayouts.create(ArrangementSpecs.horizontalDefault, Alignments.rowAlignment, composer, 6);
        int rowKeyHash = composer.P;
        LocalValueMap rowLocals = composer.m();
        kv1 rowModifier = ResponseParser.materialize(composer, rowOuter);
        composer.X();
        if (composer.O) {
          composer.l(factory);
        } else {
          composer.h0();
        }
        TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, rowPolicy);
        TipScreenKt.updateRememberedValue(composer, setLocalMap, rowLocals);
        if ((composer.O) || (!hx2.q(composer.H(), rowKeyHash))) {
          ComposeRecompose.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        TipScreenKt.updateRememberedValue(composer, setModifier, rowModifier);
        kv1 firstButtonModifier = androidx.compose.foundation.layout.a.o(base, hx2.V(R.dimen.onboard_screen_back_button_padding, composer), 0.0F, 0.0F, 0.0F, 14);
        ButtonConfig buttonConfig = ButtonStyles.defaultConfig;
        ButtonColorSet firstColors = ButtonStyles.colorsFor(DeviceInfoHelper.colorOf(R.color.app_info_button_text_color, composer), composer);
        // This T call pairs with the p(false) after the remembered action. The two trailing
        // p(true) calls match the row and column opened above.
        composer.T(-1633490746);
        // Case 0 works only when the activity is a ManageSpaceActivity.
        ManageSpaceActivity manageSpaceActivity = (ManageSpaceActivity)this.activity;
        boolean activityChanged = composer.i(manageSpaceActivity);
        ObservableValue dialogState = (ObservableValue)state;
        // Uses | so that both change checks always run. A new LeftButtonAction is built only when
        // a check reports a change or the slot still holds EMPTY; otherwise the stored callback is
        // reused.
        boolean invalid = activityChanged | composer.g(dialogState);
        Object remembered = composer.H();
        EmptyMarker empty = ComposerConstants.EMPTY;
        if ((invalid) || (remembered == empty))
        {
          remembered = new LeftButtonAction(manageSpaceActivity, dialogState);
          composer.e0(remembered);
        }
        ClickCallback firstClick = (ClickCallback)remembered;
        composer.p(false);
        TextButtons.button(firstClick, firstButtonModifier, false, null, firstColors, null, ButtonContents.leftContent, composer, 805306368, 492);
        SpacerComposable.place(composer, androidx.compose.foundation.layout.c.m(base, 5));
        kv1 secondButtonModifier = androidx.compose.foundation.layout.a.o(base, hx2.V(R.dimen.onboard_screen_back_button_padding, composer), 0.0F, 0.0F, 0.0F, 14);
        ButtonColorSet secondColors = ButtonStyles.colorsFor(DeviceInfoHelper.colorOf(R.color.app_info_button_text_color, composer), composer);
        composer.T(-1746271574);
        boolean activityChangedAgain = composer.i(manageSpaceActivity);
        String textValue = (String)text;
        // The right button also depends on the text value, so a change to the text alone rebuilds
        // its action as well.
        boolean invalidAgain = activityChangedAgain | composer.g(textValue) | composer.g(dialogState);
        Object rememberedAgain = composer.H();
        if ((invalidAgain) || (rememberedAgain == empty))
        {
          rememberedAgain = new ActivityAction(manageSpaceActivity, textValue, dialogState, 1);
          composer.e0(rememberedAgain);
        }
        ClickCallback secondClick = (ClickCallback)rememberedAgain;
        composer.p(false);
        TextButtons.button(secondClick, secondButtonModifier, false, null, secondColors, null, ButtonContents.rightContent, composer, 805306368, 492);
        composer.p(true);
        composer.p(true);
      }
      return unit;
    }
    default: 
    {
      ContentPadding contentPadding = (ContentPadding)first;
      o40 composer = (o40)second;
      int changed = ((Number)third).intValue();
      hx2.z(contentPadding, "it");
      if (((changed & 0x11) == 16) && (composer.x()))
      {
        composer.N();
      }
      else
      {
        Modifiers base = Modifiers.DEFAULT;
        kv1 outer = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.c(base, 1.0F), 0.0F, 0, 0.0F, 0.0F, 13);
        BoxPolicy boxPolicy = BoxLayouts.create(Alignments.boxAlignment, false);
        int keyHash = composer.P;
        LocalValueMap locals = composer.m();
        kv1 boxModifier = ResponseParser.materialize(composer, outer);
        i40.b.getClass();
        c50 factory = ComposeNodeFns.factory;
        composer.X();
        if (composer.O) {
          composer.l(factory);
        } else {
          composer.h0();
        }
        NodeSetter setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
        TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, boxPolicy);
        NodeSetter setLocalMap = ComposeNodeFns.setLocalMap;
        TipScreenKt.updateRememberedValue(composer, setLocalMap, locals);
        NodeSetter setKeyHash = ComposeNodeFns.setKeyHash;
        if ((composer.O) || (!hx2.q(composer.H(), keyHash))) {
          ComposeRecompose.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        NodeSetter setModifier = ComposeNodeFns.setModifier;
        TipScreenKt.updateRememberedValue(composer, setModifier, boxModifier);
        kv1 scrollOuter = ScrollSupport.scroll(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.c, 5), ScrollSupport.rememberScroll(composer), true);
        RowMeasurePolicy columnPolicy = RowLayouts.create(ArrangementSpecs.verticalDefault, Alignments.columnAlignment, composer, 0);
        int columnKeyHash = composer.P;
        LocalValueMap columnLocals = composer.m();
        kv1 columnModifier = ResponseParser.materialize(composer, scrollOuter);
        composer.X();
        if (composer.O) {
          composer.l(factory);
        } else {
          composer.h0();
        }
        TipScreenKt.updateRememberedValue(composer, setMeasurePolicy, columnPolicy);
        TipScreenKt.updateRememberedValue(composer, setLocalMap, columnLocals);
        if ((composer.O) || (!hx2.q(composer.H(), columnKeyHash))) {
          ComposeRecompose.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        TipScreenKt.updateRememberedValue(composer, setModifier, columnModifier);
        SecurityHubUtils3.header(this.activity, "btn_tips_screen_back", R.string.tips_list_title, composer, 48, 8);
        SpacerComposable.place(composer, androidx.compose.foundation.layout.c.d(base, 16));
        composer.T(199498734);
        // In this branch, state must be an ArrayList of TipItem and text must be a
        // FeatureIntentHelper.
        ArrayList tips = (ArrayList)state;
        int size = tips.size();
        int position = 0;
        // The size is read once before the loop, so the list must not change length while it is
        // being drawn.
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
          TipScreenKt.ListScreenTip(tipIndex, title, points, description, tip.detail, intent, tag, (FeatureIntentHelper)text, composer, 0);
        }
        // p(false) pairs with the T call before the loop, and the two p(true) calls close the
        // column and the box.
        composer.p(false);
        composer.p(true);
        composer.p(true);
      }
      return unit;
    }
    }
  }
}
