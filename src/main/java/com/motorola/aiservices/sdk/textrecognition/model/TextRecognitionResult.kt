package com.motorola.aiservices.sdk.textrecognition.model

/** The recognized text and its blocks, as a text-recognition reply carries them. */
data class TextRecognitionResult(val text: String?, val blocks: ArrayList<*>?)
