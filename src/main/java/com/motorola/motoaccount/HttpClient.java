package com.motorola.motoaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineContextKt;

/** Coroutine-context helpers of the decompiled code, handing on to kotlinx.coroutines. */
public final class HttpClient {
    private HttpClient() {}

    /** rememberScrollState and Modifier.verticalScroll under the trusted devices screen's names (ScrollHelpers). */
    public static androidx.compose.foundation.ScrollState rememberScrollState(o40 composer) {
        return ScrollHelpers.rememberScrollState(composer.real);
    }

    public static Modifier verticalScroll(Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
        return ScrollHelpers.verticalScroll(modifier, state, enabled);
    }

    /**
     * The context of a new coroutine (isNew) or of withContext: the added context on top of the
     * original one.
     */
    public static CoroutineContext combineContexts(CoroutineContext original, CoroutineContext added, boolean isNew) {
        return isNew ? original.plus(added) : CoroutineContextKt.newCoroutineContext(original, added);
    }

    /**
     * animateLottieCompositionAsState playing the composition for the given iterations; defaults is
     * the default mask of the decompiled call (958: every parameter but composition and iterations).
     */
    public static LottieAnimationState animateComposition(LottieComposition composition, int iterations,
            Composer composer, int defaults) {
        return AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(composition, true, true, false, null,
                1.0F, iterations, null, false, false, composer, 0, defaults);
    }

    /**
     * LottieAnimation drawing the composition at the progress the provider gives. The decompiled call
     * passes 15 values and its default mask; composition, progress and modifier are always given,
     * the rest take the library's defaults.
     */
    public static void animation(LottieComposition composition, Function0 progress, Modifier modifier,
            boolean outlineMasksAndMattes, boolean applyOpacityToLayers, boolean enableMergePaths, int renderMode,
            boolean maintainOriginalImageBounds, Object dynamicProperties, Object alignment, boolean clipToCompositionBounds,
            boolean clipTextToBoundingBox, Object fontMap, int asyncUpdates, boolean safeMode, Composer composer,
            int changed, int changed1, int defaults) {
        LottieAnimationKt.LottieAnimation(composition, (Function0<Float>) progress, modifier, false, false, false, false,
                null, false, null, null, null, false, false, null, null, false, composer, 0, 0, 0x1FFF8);
    }
}
