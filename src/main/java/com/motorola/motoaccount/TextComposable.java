package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * render(...): Material3 Text as the decompiled sites call it. R8 dropped four parameters the app
 * never sets, but the default mask still counts the original 17: 0 text, 1 modifier, 2 color,
 * 3 fontSize, 4 fontStyle, 5 fontWeight, 6 fontFamily, 7 letterSpacing, 8 textDecoration,
 * 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 15 onTextLayout,
 * 16 style. The caller's changed flags describe that layout, so the core gets 0 ("uncertain").
 */
public final class TextComposable {
    private TextComposable() {}

    public static void render(String text, Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight, long letterSpacing, TextAlignValue textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style,
            Composer composer, int changed, int changed1, int defaults) {
        if ((defaults & (1 << 1)) != 0) modifier = Modifier.Companion;
        if ((defaults & (1 << 2)) != 0) color = ComposeCores.UNSPECIFIED_COLOR;
        if ((defaults & (1 << 3)) != 0) fontSize = ComposeCores.UNSPECIFIED_TEXT_UNIT;
        if ((defaults & (1 << 5)) != 0) fontWeight = null;
        if ((defaults & (1 << 7)) != 0) letterSpacing = ComposeCores.UNSPECIFIED_TEXT_UNIT;
        if ((defaults & (1 << 10)) != 0) lineHeight = ComposeCores.UNSPECIFIED_TEXT_UNIT;
        if ((defaults & (1 << 11)) != 0) overflow = 1;
        if ((defaults & (1 << 12)) != 0) softWrap = true;
        if ((defaults & (1 << 13)) != 0) maxLines = Integer.MAX_VALUE;
        if ((defaults & (1 << 14)) != 0) minLines = 1;
        if ((defaults & (1 << 16)) != 0) style = null;
        if ((defaults & (1 << 9)) != 0) textAlign = null;
        ImageCores.weightedTextCore(text, modifier, color, fontSize, fontWeight, letterSpacing,
                textAlign == null ? 0 : textAlign.value, lineHeight, overflow,
                softWrap, maxLines, minLines, style == null ? null : style.getTextStyle(), composer, 0, 0);
    }

    /**
     * The security-level animation of the scan cards: level 0..3 plays its own animation once; any other
     * level (-1 while there is no result) loops the scanning animation.
     */
    public static void ScanProgressIndicator(int level, int changed, Composer composer, boolean noResult) {
        int res;
        switch (noResult ? -1 : level) {
            case 0: res = com.motorola.securityhub.R.raw.security_excellent; break;
            case 1: res = com.motorola.securityhub.R.raw.security_very_good; break;
            case 2: res = com.motorola.securityhub.R.raw.security_good; break;
            case 3: res = com.motorola.securityhub.R.raw.security_fair; break;
            default: res = com.motorola.securityhub.R.raw.security_scanning; break;
        }
        composer.startReplaceGroup(res);
        com.airbnb.lottie.LottieComposition composition = StateHelpers.rememberComposition(new RawResource(res), composer).getValue();
        int iterations = res == com.motorola.securityhub.R.raw.security_scanning ? Integer.MAX_VALUE : 1;
        com.airbnb.lottie.compose.LottieAnimationState progress = HttpClient.animateComposition(composition, iterations, composer, 958);
        HttpClient.animation(composition, new ProgressProvider(2, progress), androidx.compose.foundation.layout.c.j(Modifier.Companion, 72),
                false, false, false, 0, false, null, null, false, false, null, 0, false, composer, 0, 0, 65528);
        composer.endReplaceGroup();
    }

    /**
     * A selection handle at offsetProvider's position (the bottom of the line, in the text's
     * coordinates): a 22dp disc in the colours' handle colour with one square quarter pointing at
     * the text, the start handle's at its top right, the end handle's at its top left; a collapsed
     * cursor handle points straight up. The layer moves the handle (and its touch area, modifier)
     * to the position.
     */
    public static void SelectionHandle(OffsetProvider offsetProvider, boolean isStartHandle,
            androidx.compose.foundation.text.selection.TextSelectionColors colors, boolean collapsed,
            long minTouchTargetSize, float lineHeight, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1621542316);
        int color = handleArgb(colors);
        Modifier placed = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, layer -> {
            long position = offsetProvider.provide();
            float size = HANDLE_SIZE_DP * layer.getDensity();
            float x = Float.intBitsToFloat((int) (position >> 32));
            layer.setTranslationX(collapsed ? x - size / 2f : (isStartHandle ? x - size : x));
            layer.setTranslationY(Float.intBitsToFloat((int) position));
            return kotlin.Unit.INSTANCE;
        });
        Modifier handle = androidx.compose.foundation.layout.c.j(placed, HANDLE_SIZE_DP).then(modifier);
        androidx.compose.foundation.CanvasKt.Canvas(handle, scope -> {
            float radius = HANDLE_SIZE_DP * scope.getDensity() / 2f;
            android.graphics.Canvas canvas = androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(scope.getDrawContext().getCanvas());
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            canvas.drawCircle(radius, radius, radius, paint);
            if (collapsed)
                canvas.drawRect(radius * 0.3f, 0f, radius * 1.7f, radius, paint);
            else if (isStartHandle)
                canvas.drawRect(radius, 0f, radius * 2f, radius, paint);
            else
                canvas.drawRect(0f, 0f, radius, radius, paint);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        composer.endReplaceGroup();
    }

    private static final float HANDLE_SIZE_DP = 22f;

    // TextSelectionColors.handleColor is a Color (a value class), whose getter Java reaches only by its JVM name.
    private static int handleArgb(androidx.compose.foundation.text.selection.TextSelectionColors colors) {
        try {
            long value = (long) colors.getClass().getMethod("getHandleColor-0d7_KjU").invoke(colors);
            if ((value & 0x3FL) == 0)
                return (int) (value >>> 32);
        } catch (ReflectiveOperationException ignored) {
        }
        return 0xFF2196F3;
    }
}
