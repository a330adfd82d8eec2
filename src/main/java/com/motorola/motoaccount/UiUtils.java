/*
 * Static helpers for scheduling, text styles, view redraws and pointer checks. computeNextRunTime
 * turns a work item's backoff, period and delay settings into an absolute next run time. Each
 * create...Style method builds one TextStyleSpec in the display font family inside its own replace
 * group, and the short wrappers at the end reuse them. forceDisplayListRefresh reaches two
 * non-public View members by reflection and caches them in DisplayListCache after the first call.
 */
package com.motorola.motoaccount;

import android.view.View;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.motorola.securityhub.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class UiUtils {
    // Next run time in milliseconds; an exponential or linear backoff is capped at five hours.
    public static long computeNextRunTime(boolean isBackedOff, int attemptCount, int backoffPolicy, long backoffDelay, long lastEnqueueTime, int periodCount, boolean isPeriodic, long initialDelay, long flexDuration, long intervalDuration, long scheduleOverride) {
        ComposeRecompose.checkEnumParameter(backoffPolicy, "backoffPolicy");
        // A periodic item with an override time uses the override unless a later period would
        // start less than 900,000 ms after the last enqueue. For example, last enqueue 1,000,000,
        // override 1,500,000 and period count 2 give 1,900,000. The first period (count 0) always
        // takes the override.
        if (scheduleOverride != Long.MAX_VALUE && isPeriodic) {
            return (periodCount == 0 || scheduleOverride >= lastEnqueueTime + 900000) ? scheduleOverride : lastEnqueueTime + 900000;
        }
        long nextRunTime = lastEnqueueTime;
        // Backoff is checked before periodicity, so a backed-off periodic item also uses this
        // delay.
        if (isBackedOff) {
            // Policy 2 grows linearly, and any other value doubles per attempt: a 30,000 ms delay
            // on attempt 3 gives 90,000 linear or 30,000 × 2² = 120,000 exponential. A float too
            // large to hold becomes infinity, which the long cast turns into Long.MAX_VALUE before
            // the cap applies.
            long backoff = backoffPolicy == 2 ? backoffDelay * ((long) attemptCount) : (long) Math.scalb((float) backoffDelay, attemptCount - 1);
            return lastEnqueueTime + (backoff > 18000000L ? 18000000L : backoff);
        }
        if (!isPeriodic) {
            // A last enqueue time of -1 yields Long.MAX_VALUE, so the item gets no real run time;
            // otherwise it runs after its initial delay.
            return lastEnqueueTime == -1 ? Long.MAX_VALUE : lastEnqueueTime + initialDelay;
        }
        // The first period waits the initial delay, and later periods wait a full interval.
        if (periodCount == 0) {
            nextRunTime += initialDelay;
        } else {
            nextRunTime += intervalDuration;
        }
        // Only the first period whose flex differs from the interval is moved, to nextRunTime +
        // interval − flex. For example, last enqueue 0, no initial delay, interval 3,600,000 and
        // flex 900,000 give 2,700,000.
        return (flexDuration == intervalDuration || periodCount != 0) ? nextRunTime : (nextRunTime + intervalDuration) - flexDuration;
    }

    public static final TextStyleSpec createTitleStyle(Typography typographyKey, Composer composer) {
        Intrinsics.checkNotNullParameter(typographyKey, "<this>");
        // Each style method opens a replace group with its own fixed key and closes it before
        // returning; an unmatched start or end would put the composer's groups out of step.
        composer.startReplaceGroup(191006865);
        FontFamily fontFamily = PrefsUtils.fontFamilyOf(SecurityHubUtils3.getDisplayFontFamily());
        TextStyleSpec titleTextStyleSpec = new TextStyleSpec(0L, CloseableKt.sp(14), new FontWeight(400), fontFamily, CloseableKt.em(0.5d), 1, CloseableKt.sp(20), 16613209);
        composer.endReplaceGroup();
        return titleTextStyleSpec;
    }

    public static final TextStyleSpec createSubtitleStyle(Typography typographyKey, Composer composer) {
        Intrinsics.checkNotNullParameter(typographyKey, "<this>");
        composer.startReplaceGroup(1347674037);
        FontFamily fontFamily = PrefsUtils.fontFamilyOf(SecurityHubUtils3.getDisplayFontFamily());
        // Differs from the title style only in sp(24), the int 3 and sp(34).
        TextStyleSpec subtitleTextStyleSpec = new TextStyleSpec(0L, CloseableKt.sp(24), new FontWeight(400), fontFamily, CloseableKt.em(0.5d), 3, CloseableKt.sp(34), 16613209);
        composer.endReplaceGroup();
        return subtitleTextStyleSpec;
    }

    public static final TextStyleSpec createCaptionStyle(Typography typographyKey, Composer composer) {
        Intrinsics.checkNotNullParameter(typographyKey, "<this>");
        composer.startReplaceGroup(893098289);
        FontFamily fontFamily = PrefsUtils.fontFamilyOf(SecurityHubUtils3.getDisplayFontFamily());
        // Same values as the overline style except sp(16), em(0.15) and sp(24).
        TextStyleSpec captionTextStyleSpec = new TextStyleSpec(0L, CloseableKt.sp(16), new FontWeight(400), fontFamily, CloseableKt.em(0.15d), 0, CloseableKt.sp(24), 16645977);
        composer.endReplaceGroup();
        return captionTextStyleSpec;
    }

    public static final TextStyleSpec createOverlineStyle(Typography typographyKey, Composer composer) {
        Intrinsics.checkNotNullParameter(typographyKey, "<this>");
        composer.startReplaceGroup(38501363);
        FontFamily fontFamily = PrefsUtils.fontFamilyOf(SecurityHubUtils3.getDisplayFontFamily());
        // Shared by bodyStyle below, so changes here change both.
        TextStyleSpec overlineTextStyleSpec = new TextStyleSpec(0L, CloseableKt.sp(14), new FontWeight(400), fontFamily, CloseableKt.em(0.25d), 0, CloseableKt.sp(20), 16645977);
        composer.endReplaceGroup();
        return overlineTextStyleSpec;
    }

    public static final TextStyleSpec createLabelStyle(Typography typographyKey, Composer composer) {
        Intrinsics.checkNotNullParameter(typographyKey, "<this>");
        composer.startReplaceGroup(-469576345);
        FontFamily displayFontFamily = PrefsUtils.fontFamilyOf(SecurityHubUtils3.getDisplayFontFamily());
        // Weight 600; this style is also used by labelStyle and by the pc3 overload further down.
        FontWeight fontWeightValue = new FontWeight(600);
        long n = CloseableKt.sp(14);
        TextStyleSpec textStyleSpec = new TextStyleSpec(0L, n, fontWeightValue, displayFontFamily, CloseableKt.em(0.1d), 0, CloseableKt.sp(20), 16645977);
        composer.endReplaceGroup();
        return textStyleSpec;
    }

    public static final TextStyleSpec createOnSurfaceStyle(Typography typographyKey, Composer composer) {
        Intrinsics.checkNotNullParameter(typographyKey, "<this>");
        composer.startReplaceGroup(-1126776669);
        FontFamily f = PrefsUtils.fontFamilyOf(SecurityHubUtils3.getDisplayFontFamily());
        FontWeight fontWeightValue = new FontWeight(400);
        long n = CloseableKt.sp(16);
        // The color comes from R.color.on_surface, read through the composer while the group is
        // open; the other values match the caption style apart from the trailing int.
        TextStyleSpec textStyleSpec = new TextStyleSpec(
                ColorResources.colorResource(R.color.on_surface, composer),
                n,
                fontWeightValue,
                f,
                CloseableKt.em(0.5d),
                0, CloseableKt.sp(24),
                16645976
        );

        composer.endReplaceGroup();
        return textStyleSpec;
    }

    public static final TextStyleSpec createRadiusTextStyle(Typography typographyKey, Composer composer) {
        Intrinsics.checkNotNullParameter(typographyKey, "<this>");
        composer.startReplaceGroup(-1836336825);
        FontFamily fontFamily = PrefsUtils.fontFamilyOf(SecurityHubUtils3.getDisplayFontFamily());
        // Largest style here: weight 700 with sp(40) and sp(46), 0L in place of an em value, and a
        // color from R.color.radius_text_color.
        TextStyleSpec radiusTextStyleSpec = new TextStyleSpec(ColorResources.colorResource(R.color.radius_text_color, composer), CloseableKt.sp(40), new FontWeight(700), fontFamily, 0L, 0, CloseableKt.sp(46), 16646104);
        composer.endReplaceGroup();
        return radiusTextStyleSpec;
    }

    public static final TextStyleSpec createLargeTitleStyle(Typography typographyKey, Composer composer) {
        Intrinsics.checkNotNullParameter(typographyKey, "<this>");
        composer.startReplaceGroup(-1679219001);
        FontFamily fontFamily = PrefsUtils.fontFamilyOf(SecurityHubUtils3.getDisplayFontFamily());
        // Matches the label style's sp(14), em(0.1) and sp(20), but with weight 700, the int 3 and
        // the title style's trailing int.
        TextStyleSpec largeTitleTextStyleSpec = new TextStyleSpec(0L, CloseableKt.sp(14), new FontWeight(700), fontFamily, CloseableKt.em(0.1d), 3, CloseableKt.sp(20), 16613209);
        composer.endReplaceGroup();
        return largeTitleTextStyleSpec;
    }

    public static final TextStyleSpec createHeadlineStyle(Typography typographyKey, Composer composer) {
        Intrinsics.checkNotNullParameter(typographyKey, "<this>");
        composer.startReplaceGroup(-998213809);
        FontFamily fontFamily = PrefsUtils.fontFamilyOf(SecurityHubUtils3.getDisplayFontFamily());
        // Headline, body and small body all use weight 500, the on_surface color and 0L in place
        // of an em value.
        TextStyleSpec headlineTextStyleSpec = new TextStyleSpec(ColorResources.colorResource(R.color.on_surface, composer), CloseableKt.sp(16), new FontWeight(500), fontFamily, 0L, 0, CloseableKt.sp(28), 16646104);
        composer.endReplaceGroup();
        return headlineTextStyleSpec;
    }

    public static final TextStyleSpec createBodyStyle(Typography typographyKey, Composer composer) {
        Intrinsics.checkNotNullParameter(typographyKey, "<this>");
        composer.startReplaceGroup(-904088767);
        FontFamily fontFamily = PrefsUtils.fontFamilyOf(SecurityHubUtils3.getDisplayFontFamily());
        // Same form as the headline style, only with sp(20) over sp(26).
        TextStyleSpec bodyTextStyleSpec = new TextStyleSpec(ColorResources.colorResource(R.color.on_surface, composer), CloseableKt.sp(20), new FontWeight(500), fontFamily, 0L, 0, CloseableKt.sp(26), 16646104);
        composer.endReplaceGroup();
        return bodyTextStyleSpec;
    }

    public static final TextStyleSpec createSmallBodyStyle(Typography typographyKey, Composer composer) {
        Intrinsics.checkNotNullParameter(typographyKey, "<this>");
        composer.startReplaceGroup(-1583753531);
        FontFamily fontFamily = PrefsUtils.fontFamilyOf(SecurityHubUtils3.getDisplayFontFamily());
        // Unlike the headline and body styles, this one ends with a different trailing int,
        // 12451800.
        TextStyleSpec smallBodyTextStyleSpec = new TextStyleSpec(ColorResources.colorResource(R.color.on_surface, composer), CloseableKt.sp(22), new FontWeight(500), fontFamily, 0L, 0, CloseableKt.sp(28), 12451800);
        composer.endReplaceGroup();
        return smallBodyTextStyleSpec;
    }

    public static final TextStyleSpec createCaptionBoldStyle(Typography typographyKey, Composer composer) {
        Intrinsics.checkNotNullParameter(typographyKey, "<this>");
        composer.startReplaceGroup(1609848711);
        FontFamily fontFamily = PrefsUtils.fontFamilyOf(SecurityHubUtils3.getDisplayFontFamily());
        // The label style at weight 500 instead of 600.
        TextStyleSpec captionBoldTextStyleSpec = new TextStyleSpec(0L, CloseableKt.sp(14), new FontWeight(500), fontFamily, CloseableKt.em(0.1d), 0, CloseableKt.sp(20), 16645977);
        composer.endReplaceGroup();
        return captionBoldTextStyleSpec;
    }

    // Looks up the hidden View members once by reflection and forces the display list to be rebuilt.
    public static void forceDisplayListRefresh(View view) {
        try {
            if (!DisplayListCache.initialized) {
                // The flag is set before the lookups, so a lookup that throws is not retried, and
                // later calls work with whatever was found.
                DisplayListCache.initialized = true;
                // Class.getDeclaredMethod and getDeclaredField are themselves called through
                // reflection on Class, to find View's parameterless updateDisplayListIfDirty and
                // the mRecreateDisplayList field.
                DisplayListCache.updateMethod = (Method) Class.class.getDeclaredMethod("getDeclaredMethod", new Class[]{String.class, new Class[0].getClass()}).invoke(View.class, new Object[]{"updateDisplayListIfDirty", new Class[0]});
                DisplayListCache.recreateField = (Field) Class.class.getDeclaredMethod("getDeclaredField", new Class[]{String.class}).invoke(View.class, new Object[]{"mRecreateDisplayList"});
                if (DisplayListCache.updateMethod != null) {
                    DisplayListCache.updateMethod.setAccessible(true);
                }
                if (DisplayListCache.recreateField != null) {
                    DisplayListCache.recreateField.setAccessible(true);
                }
            }
            if (DisplayListCache.recreateField != null) {
                // The field is set first, so the update call that follows sees it as true.
                DisplayListCache.recreateField.setBoolean(view, true);
            }
            if (DisplayListCache.updateMethod != null) {
                DisplayListCache.updateMethod.invoke(view, new Object[0]);
            }
        }
        catch (Throwable th) {
            // Any Throwable, including one from the view call, is swallowed and only recorded in
            // DisplayListCache.failed.
            DisplayListCache.failed = true;
        }
    }

    /** True when the pointer change went from pressed to released, consumed or not. */
    public static boolean isUp(androidx.compose.ui.input.pointer.PointerInputChange change) {
        return androidx.compose.ui.input.pointer.PointerEventKt.changedToUpIgnoreConsumed(change);
    }

    /** True when the pointer change went from released to pressed, consumed or not. */
    public static boolean isDown(androidx.compose.ui.input.pointer.PointerInputChange change) {
        return androidx.compose.ui.input.pointer.PointerEventKt.changedToDownIgnoreConsumed(change);
    }

    /** Material3 bodyMedium in the app's display font (14 sp on 20, 0.25 em). */
    public static final TextStyleSpec bodyStyle(Typography typographyKey, Composer composer) {
        return createOverlineStyle(typographyKey, composer);
    }

    /** Material3 labelLarge in the app's display font (14 sp semi-bold on 20, 0.1 em). */
    public static final TextStyleSpec labelStyle(Typography typographyKey, Composer composer) {
        return createLabelStyle(typographyKey, composer);
    }

    /** The label and large-title styles for the minified typography holder (ActionButtonContent). */
    public static pc3 createLabelStyle(aj3 typography, o40 composer) {
        // Unwraps typography.typography and composer.real, builds the full style and keeps only
        // its getTextStyle() result inside a pc3.
        return new pc3(createLabelStyle(typography.typography, composer.real).getTextStyle());
    }

    public static pc3 createLargeTitleStyle(aj3 typography, o40 composer) {
        return new pc3(createLargeTitleStyle(typography.typography, composer.real).getTextStyle());
    }
}
