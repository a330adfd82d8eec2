package com.motorola.aiservices.sdk.textrecognition.model

import android.graphics.Bitmap

/** A text-recognition request: the image, its rotation in degrees and the script to read. */
data class TextRecognitionParams(val image: Bitmap, val rotation: Int, val language: TextRecognitionLanguage)
