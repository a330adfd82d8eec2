/*
 * Turns a kind number into the body of one button: each shared instance below carries a kind from
 * 0 to 29, and invoke switches on it to build a label, icon or row with the composer passed as its
 * second argument. Every case casts its own arguments and unboxes the third as a Number. Every
 * case except kind 1 then tests that number's bits and composer.x() to choose between building
 * content and calling composer.N(). Labels are read through qu1.a0 and handed to xb3.b with a
 * colour and style chosen per case.
 */
package com.motorola.motoaccount;

import androidx.compose.foundation.layout.c;
import com.motorola.securityhub.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ActionButtonContent implements Function3 {

   /**
    * Thirty shared instances, one for each kind 0 to 29, with no kind used twice; declaration
    * order does not follow kind order, so only the switch in invoke decides what each one builds.
    */
   public static final ActionButtonContent EMPTY_CONTENT = new ActionButtonContent(1);
   public static final ActionButtonContent DATA_CONTENT = new ActionButtonContent(13);
   public static final ActionButtonContent FIRMWARE_BUTTON = new ActionButtonContent(2);
   public static final ActionButtonContent MAYBE_LATER_BUTTON = new ActionButtonContent(4);
   public static final ActionButtonContent GET_STARTED_BUTTON = new ActionButtonContent(3);
   public static final ActionButtonContent LEAVE_COMMENT_BUTTON = new ActionButtonContent(22);
   public static final ActionButtonContent PIN_DIALOG_BUTTON1 = new ActionButtonContent(20);
   public static final ActionButtonContent PIN_DIALOG_BUTTON2 = new ActionButtonContent(21);
   public static final ActionButtonContent LOCATION_SAVE_CANCEL_BUTTON = new ActionButtonContent(
      11);
   public static final ActionButtonContent OPEN_SETTINGS_BUTTON = new ActionButtonContent(18);
   /**
    * Kind 16 shows the same btn_get_started string as kind 3, yet goes through
    * StateHelpers.TextResource with learn_more_text_color rather than through xb3.b with a
    * large-title style.
    */
   public static final ActionButtonContent GET_STARTED_TEXT = new ActionButtonContent(16);
   public static final ActionButtonContent CANCEL_BUTTON = new ActionButtonContent(9);
   public static final ActionButtonContent ADD_FINGERPRINT_BUTTON = new ActionButtonContent(25);
   public static final ActionButtonContent YES_BUTTON = new ActionButtonContent(23);
   public static final ActionButtonContent EXPLORE_BUTTON = new ActionButtonContent(26);
   public static final ActionButtonContent DELETE_BUTTON = new ActionButtonContent(8);
   /**
    * Kind 29 has no case of its own; it reaches the default branch, which builds the
    * location_save_cancel label exactly as kind 11 does.
    */
   public static final ActionButtonContent DEFAULT_CANCEL_BUTTON = new ActionButtonContent(29);
   public static final ActionButtonContent START_BUTTON = new ActionButtonContent(15);
   public static final ActionButtonContent LOCATION_SAVE_OK_BUTTON = new ActionButtonContent(12);
   public static final ActionButtonContent LOCATION_SAVE_BUTTON = new ActionButtonContent(10);
   public static final ActionButtonContent SETUP_CANCEL_BUTTON = new ActionButtonContent(19);
   public static final ActionButtonContent SIGN_IN_NOW_BUTTON = new ActionButtonContent(28);
   public static final ActionButtonContent STOP_MALWARE_SCAN_BUTTON = new ActionButtonContent(7);
   public static final ActionButtonContent GO_TO_SETTINGS_BUTTON = new ActionButtonContent(14);
   public static final ActionButtonContent SKIP_BUTTON_WITH_ICON = new ActionButtonContent(17);
   public static final ActionButtonContent MAYBE_LATER_ALT_BUTTON = new ActionButtonContent(27);
   public static final ActionButtonContent DEVICE_SAVE_BUTTON = new ActionButtonContent(0);
   public static final ActionButtonContent MAYBE_LATER_OUTLINED_BUTTON = new ActionButtonContent(24);
   public static final ActionButtonContent VIEW_REPORT_TEXT_BUTTON = new ActionButtonContent(5);
   public static final ActionButtonContent VIEW_REPORT_WITH_ARROW = new ActionButtonContent(6);

   /**
    * Set once in the constructor, which accepts any int, and read only by the switch in invoke;
    * any value other than 0 to 28 takes the default branch and behaves like kind 29.
    */
   public final int kind;

   public ActionButtonContent(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object receiver, Object composerArg, Object changedArg) {
      switch (this.kind) {
         // Kind 0 passes device_save_button with hv1.a, the surface colour and g93(3); kinds 0 and
         // 10 use the same argument set and differ only in the string.
         case 0: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$Button");
            // Worked values for the test used by the rp2 cases: changed = 16 gives 16 & 17 = 16,
            // so the else branch runs only when composer.x() is also true; changed = 0 gives 0 and
            // changed = 17 gives 17, and both always build the label.
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(R.string.device_save_button, composer), hv1.a,
                  jg0.n(R.color.surface, composer), 0L, null, 0L, new g93(3), 0L, 2, false, 1, 0,
                  null, composer, 48, 3120, 120312);
            } else {
               // Reached only when the masked bits equal 16 and composer.x() returned true; no
               // label is passed to xb3.b on this path.
               composer.N();
            }
            break;
         }
         // Kind 1 builds nothing and never touches the receiver or composer; unboxing the third
         // argument is its only effect, so a non-Number there still throws.
         case 1:
            ((Number) changedArg).intValue();
            break;
         // Kind 2 shows firmware_button in the surface colour with no modifier and no g93
         // argument, unlike kinds 0 and 10.
         case 2: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$Button");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(R.string.firmware_button, composer),
                  null, jg0.n(R.color.surface, composer), 0L, null, 0L, null, 0L, 2, false, 1, 0,
                  null, composer, 0, 3120, 120826);
            } else {
               composer.N();
            }

            break;
         }
         // Kind 3 passes the btn_get_started text and a large-title style from UiUtils, built from
         // composer.k(bj3.a) cast to aj3; every other argument is 0, null or false.
         case 3: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$Button");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(R.string.btn_get_started, composer),
                  null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                  UiUtils.createLargeTitleStyle((aj3) composer.k(bj3.a), composer), composer, 0, 0, 65534);
            } else {
               composer.N();
            }
            break;
         }
         // Kind 4 is line for line the same as kind 27: btn_maybe_later with the UiUtils
         // large-title style.
         case 4: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$Button");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(R.string.btn_maybe_later, composer), null, 0L, 0L,
                  null, 0L, null, 0L, 0, false, 0, 0,
                  UiUtils.createLargeTitleStyle((aj3) composer.k(bj3.a), composer), composer, 0, 0,
                  65534);
            } else {
               composer.N();
            }

            break;
         }
         // Kind 5 is the text-only form of kind 6: view_report with g93(5), the value 2 in the
         // eleventh position and the large-title style, with 3072 and 56830 as the last two
         // numbers.
         case 5: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$TextButton");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(R.string.view_report, composer), null, 0L, 0L, null,
                  0L, new g93(5), 0L, 0, false, 2, 0,
                  UiUtils.createLargeTitleStyle((aj3) composer.k(bj3.a), composer), composer, 0, 3072,
                  56830);
            } else {
               composer.N();
            }
            break;
         }
         // Kind 6 builds its row inline: after composer.X() it hands rowMeasurePolicy, localMap,
         // the key hash and materializedModifier to ce3.f or l03.o, then emits the icon, spacer
         // and label in that order before composer.p(true).
         case 6: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$TextButton");
            if ((changed & 17) != 16 || !composer.x()) {
               // Row holding the arrow icon, a spacer and the label
               kq verticalAlignment = vc0.F;
               hv1 modifier = hv1.a;
               // The row takes il.a first and vc0.F second, with 48 as the flag value; its result
               // is the first value handed to ce3.f below.
               qp2 rowMeasurePolicy = pp2.a(il.a, verticalAlignment, composer, 48);
               // Read before composer.X() and later compared with composer.H() to decide whether
               // l03.o is called.
               int compoundKeyHash = composer.P;
               bd2 localMap = composer.m();
               kv1 materializedModifier = wa1.E(composer, modifier);
               c50 nodeFactory = h40.b;
               composer.X();
               // When composer.O is true the node factory is handed to composer.l; otherwise
               // composer.h0() is called and nodeFactory is not used.
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               // The three ce3.f calls pair h40.e, h40.d and h40.c with the policy, the locals map
               // and the materialized modifier; the modifier call comes after the key-hash step.
               ce3.f(composer, h40.e, rowMeasurePolicy);
               ce3.f(composer, h40.d, localMap);
               g30 setCompositeKeyHash = h40.f;
               // l03.o runs either when composer.O is true or when composer.H() no longer equals
               // the hash read earlier; with both false, that step is skipped.
               if (composer.O
                  || !Intrinsics.areEqual(composer.H(), compoundKeyHash)) {
                  l03.o(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
               }

               ce3.f(composer, h40.c, materializedModifier);
               // Children follow in this order: the ic_right drawable from w9.U, then
               // c.m(modifier, 5) passed to n71.j, then the label, so the icon comes first in the
               // row.
               r41.c(w9.U(R.drawable.ic_right, composer), null, null, 0L, composer, 48, 12);
               n71.j(composer, c.m(modifier, 5));
               String label = qu1.a0(R.string.view_report, composer);
               pc3 style = UiUtils.createLargeTitleStyle((aj3) composer.k(bj3.a), composer);
               // Label arguments match kind 5 exactly, so a change to one view_report button has
               // to be copied to the other to keep the two alike.
               xb3.b(
                  label, null, 0L, 0L, null, 0L, new g93(5), 0L, 0, false, 2, 0,
                  style, composer, 0, 3072, 56830);
               // Called after all three children, so everything added for this row lies between
               // composer.X() and this call; any new child belongs before it.
               composer.p(true);
            } else {
               composer.N();
            }
            break;
         }
         // Kind 7 shows malware_stop_scan with the large-title style and otherwise plain
         // arguments.
         case 7: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$Button");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(R.string.malware_stop_scan, composer),
                  null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                  UiUtils.createLargeTitleStyle((aj3) composer.k(bj3.a), composer), composer, 0, 0, 65534);
            } else {
               composer.N();
            }

            break;
         }
         // Kinds 8, 9, 18 and 19 share this argument set: g93(3), the UiUtils label style rather
         // than large-title, and 65022; only the string differs.
         case 8: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$TextButton");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(R.string.delete_btn, composer), null, 0L, 0L, null, 0L,
                  new g93(3), 0L, 0, false, 0, 0,
                  UiUtils.createLabelStyle((aj3) composer.k(bj3.a), composer), composer, 0, 0, 65022);
            } else {
               composer.N();
            }
            break;
         }
         // Kind 9 reads the platform string android.R.string.cancel, not an app string, so its
         // text comes from the system resources.
         case 9: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$TextButton");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(android.R.string.cancel, composer), null, 0L, 0L, null, 0L,
                  new g93(3), 0L, 0, false, 0, 0,
                  UiUtils.createLabelStyle((aj3) composer.k(bj3.a), composer), composer, 0, 0, 65022);
            } else {
               composer.N();
            }
            break;
         }
         // Kind 10 matches kind 0 except for the location_save_button string, including the hv1.a
         // modifier, the surface colour and the numbers 48, 3120 and 120312.
         case 10: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$Button");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(R.string.location_save_button, composer), hv1.a,
                  jg0.n(R.color.surface, composer), 0L, null, 0L, new g93(3), 0L, 2, false, 1, 0,
                  null, composer, 48, 3120, 120312);
            } else {
               composer.N();
            }
            break;
         }
         // Kind 11 shows location_save_cancel; the default branch runs the same code, so kind 29
         // and any unlisted kind give this label too.
         case 11: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$OutlinedButton");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(R.string.location_save_cancel, composer), null, 0L, 0L,
                  null, 0L, null, 0L, 0, false, 0, 0,
                  UiUtils.createLargeTitleStyle((aj3) composer.k(bj3.a), composer), composer, 0, 0,
                  65534);
            } else {
               composer.N();
            }

            break;
         }
         // Kind 12 is the location_save_ok label with the large-title style, the same call
         // SaveButtonContent makes for its kind 0.
         case 12: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$Button");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(R.string.location_save_ok, composer), null, 0L, 0L,
                  null, 0L, null, 0L, 0, false, 0, 0,
                  UiUtils.createLargeTitleStyle((aj3) composer.k(bj3.a), composer), composer, 0, 0,
                  65534);
            } else {
               composer.N();
            }

            break;
         }
         // Kind 13 differs from every other case: its receiver is the r03 value checked under the
         // name data, and it passes that value to c13.b with on_surface and surface colours
         // instead of building a text label.
         case 13: {
            r03 data = (r03) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(data, "data");
            // If the bits worth 2 and 4 are both clear, one of them is set from composer.g(data):
            // true adds 4 and false adds 2, so changed = 0 becomes 4 or 2.
            if ((changed & 6) == 0) {
               changed |= composer.g(data) ? 4 : 2;
            }

            // The mask is 19 here instead of 17: with changed = 18 the else branch runs only if
            // composer.x() is true; with changed = 4 from the step above, 4 & 19 = 0, so c13.b is
            // called.
            if ((changed & 19) != 18 || !composer.x()) {
               // Only changed & 14 is forwarded, so the bit set from composer.g(data) reaches
               // c13.b while higher bits are dropped.
               c13.b(data, null, null,
                  jg0.n(R.color.on_surface, composer), jg0.n(
                     R.color.surface, composer), 0L, 0L, 0L, composer, changed & 14, 462);
            } else {
               composer.N();
            }
            break;
         }
         // Kind 14 passes go_to_settings with no style and 131070 as the last number, so every
         // other argument stays 0, null or false.
         case 14: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$TextButton");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(R.string.go_to_settings, composer), null, 0L, 0L, null,
                  0L, null, 0L, 0, false, 0, 0, null, composer,
                  0, 0, 131070);
            } else {
               composer.N();
            }
            break;
         }
         // Kind 15 shows btn_start with the large-title style.
         case 15: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$Button");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(R.string.btn_start, composer), null, 0L, 0L, null, 0L,
                  null, 0L, 0, false, 0, 0,
                  UiUtils.createLargeTitleStyle((aj3) composer.k(bj3.a), composer), composer, 0, 0,
                  65534);
            } else {
               composer.N();
            }
            break;
         }
         // Kind 16 does not call xb3.b; StateHelpers.TextResource receives the resource id rather
         // than a looked-up string, plus learn_more_text_color.
         case 16: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$Button");
            if ((changed & 17) != 16 || !composer.x()) {
               StateHelpers.TextResource(R.string.btn_get_started,
                  jg0.n(R.color.learn_more_text_color, composer), composer,
                  0);
            } else {
               composer.N();
            }
            break;
         }
         // Kind 17 builds two children in order: the ic_skip drawable with c.j(hv1.a, 18) and
         // flags 432 and 8, then onboard_skip text in onboard_text_color through
         // StateHelpers.TextResourceWithColor.
         case 17: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$TextButton");
            if ((changed & 17) != 16 || !composer.x()) {
               r41.c(w9.U(R.drawable.ic_skip, composer), null,
                  c.j(hv1.a, 18), 0L, composer, 432, 8);
               StateHelpers.TextResourceWithColor(R.string.onboard_skip, 0,
                  jg0.n(R.color.onboard_text_color, composer), composer, 0);
            } else {
               composer.N();
            }

            break;
         }
         // Kind 18 shows open_settings with the shared label-style arguments of kind 8.
         case 18: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$TextButton");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(R.string.open_settings, composer), null, 0L, 0L, null,
                  0L, new g93(3), 0L, 0, false, 0, 0,
                  UiUtils.createLabelStyle((aj3) composer.k(bj3.a), composer), composer, 0, 0,
                  65022);
            } else {
               composer.N();
            }
            break;
         }
         // Kind 19 shows setup_cancel with the same label-style arguments as kinds 8, 9 and 18.
         case 19: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$TextButton");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(R.string.setup_cancel, composer), null, 0L, 0L, null,
                  0L, new g93(3), 0L, 0, false, 0, 0,
                  UiUtils.createLabelStyle((aj3) composer.k(bj3.a), composer), composer, 0, 0,
                  65022);
            } else {
               composer.N();
            }
            break;
         }
         // Kind 20 builds its pc3 style inline instead of using UiUtils: on_surface colour,
         // xq3.N(14) and xq3.N(20), jw0(700) and xq3.M(0.1), with 16646008 as the constructor's
         // last argument.
         case 20: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$OutlinedButton");
            if ((changed & 17) != 16 || !composer.x()) {
               String label = qu1.a0(R.string.pin_dialog_button1, composer);
               long fontSize = xq3.N(14);
               long lineHeight = xq3.N(20);
               jw0 fontWeight = new jw0(700);
               long letterSpacing = xq3.M(0.1);
               long color = jg0.n(R.color.on_surface, composer);
               xb3.b(
                  label, null, 0L, 0L,
                  null, 0L, null, 0L, 0, false, 0, 0,
                  new pc3(color, fontSize, fontWeight, null, letterSpacing, 0, lineHeight, 16646008),
                  composer, 0, 0, 65534);
            } else {
               composer.N();
            }

            break;
         }
         // Kind 21 combines the surface colour with the large-title style and the 2 and 1 values
         // also used in kinds 0 and 10, ending with 3120 and 55290.
         case 21: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$Button");
            if ((changed & 17) != 16 || !composer.x()) {
               String label = qu1.a0(R.string.pin_dialog_button2, composer);
               pc3 style = UiUtils.createLargeTitleStyle((aj3) composer.k(bj3.a), composer);
               xb3.b(
                  label, null, jg0.n(R.color.surface, composer), 0L,
                  null, 0L, null, 0L, 2, false, 1, 0,
                  style,
                  composer, 0, 3120, 55290);
            } else {
               composer.N();
            }

            break;
         }
         // Kind 22 shows leave_comment with the large-title style.
         case 22: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$Button");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(R.string.leave_comment, composer), null, 0L, 0L, null,
                  0L, null, 0L, 0, false, 0, 0,
                  UiUtils.createLargeTitleStyle((aj3) composer.k(bj3.a), composer), composer, 0, 0,
                  65534);
            } else {
               composer.N();
            }

            break;
         }
         // Kind 23 shows btn_yes with the large-title style.
         case 23: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$Button");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(R.string.btn_yes, composer), null, 0L, 0L, null, 0L,
                  null, 0L, 0, false, 0, 0,
                  UiUtils.createLargeTitleStyle((aj3) composer.k(bj3.a), composer), composer,
                  0, 0, 65534);
            } else {
               composer.N();
            }
            break;
         }
         // Kind 24 passes xq3.N(14), jw0(700), xq3.M(0.1) and xq3.N(20) as separate arguments with
         // a null style and 0L colour; kinds 25 and 26 do the same but supply the surface colour
         // and end with 129874 instead of 129878.
         case 24: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$OutlinedButton");
            if ((changed & 17) != 16 || !composer.x()) {
               String label = qu1.a0(R.string.btn_maybe_later, composer);
               long fontSize = xq3.N(14);
               jw0 fontWeight = new jw0(700);
               long lineHeight = xq3.N(20);
               xb3.b(
                  label, null, 0L, fontSize, fontWeight, xq3.M(0.1), null,
                  lineHeight, 0, false, 0, 0, null, composer, 12782592, 6, 129878);
            } else {
               composer.N();
            }

            break;
         }
         // Kind 25 shows add_another_fingerprint in the surface colour; its code matches kind 26
         // except for the string.
         case 25: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$Button");
            if ((changed & 17) != 16 || !composer.x()) {
               String label = qu1.a0(R.string.add_another_fingerprint, composer);
               long color = jg0.n(R.color.surface, composer);
               long fontSize = xq3.N(14);
               jw0 fontWeight = new jw0(700);
               long lineHeight = xq3.N(20);
               xb3.b(
                  label,
                  null, color, fontSize,
                  fontWeight,
                  xq3.M(0.1), null, lineHeight, 0, false, 0, 0, null, composer,
                  12782592, 6, 129874);
            } else {
               composer.N();
            }

            break;
         }
         // Kind 26 shows btn_explore with the same colour and text metrics as kind 25.
         case 26: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$Button");
            if ((changed & 17) != 16 || !composer.x()) {
               String label = qu1.a0(R.string.btn_explore, composer);
               long color = jg0.n(R.color.surface, composer);
               long fontSize = xq3.N(14);
               jw0 fontWeight = new jw0(700);
               long lineHeight = xq3.N(20);
               xb3.b(
                  label, null, color, fontSize, fontWeight, xq3.M(0.1), null,
                  lineHeight, 0, false, 0, 0, null, composer, 12782592, 6, 129874);
            } else {
               composer.N();
            }

            break;
         }
         // Kind 27 duplicates kind 4, so editing one of them leaves the other unchanged.
         case 27: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$Button");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(R.string.btn_maybe_later, composer), null, 0L, 0L,
                  null, 0L, null, 0L, 0, false, 0, 0,
                  UiUtils.createLargeTitleStyle((aj3) composer.k(bj3.a), composer), composer, 0, 0,
                  65534);
            } else {
               composer.N();
            }

            break;
         }
         // Kind 28 shows btn_signin_now with the large-title style.
         case 28: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$Button");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(qu1.a0(
                  R.string.btn_signin_now, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                  0, UiUtils.createLargeTitleStyle((aj3) composer.k(
                  bj3.a), composer), composer, 0, 0, 65534);
            } else {
               composer.N();
            }

            break;
         }
         // Handles kind 29 and any kind not listed above, since no range check exists; it builds
         // location_save_cancel just as kind 11 does, so an out-of-range kind raises no error.
         default: {
            rp2 scope = (rp2) receiver;
            o40 composer = (o40) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.z(scope, "$this$OutlinedButton");
            if ((changed & 17) != 16 || !composer.x()) {
               xb3.b(
                  qu1.a0(R.string.location_save_cancel,
                  composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                  UiUtils.createLargeTitleStyle((aj3) composer.k(
                     bj3.a), composer), composer,
                  0, 0, 65534);
            } else {
               composer.N();
            }
         }
      }

      // Reached by every kind, including kind 1 and the composer.N() paths, so callers always
      // receive Unit.INSTANCE.
      return Unit.INSTANCE;
   }
}
