// Minified names that the main screen's pieces use, under the real types they stand for.
package com.motorola.motoaccount

/** gz1: the minified androidx.compose.runtime.MutableState. */
typealias gz1<T> = androidx.compose.runtime.MutableState<T>
