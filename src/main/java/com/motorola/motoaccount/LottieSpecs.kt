// The Lottie composition of a raw resource, for Java callers (LottieCompositionSpec.RawRes is a value class).
@file:JvmName("LottieSpecs")
package com.motorola.motoaccount

import androidx.compose.runtime.Composable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun rememberRawComposition(resId: Int): LottieCompositionResult =
    rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
