/*
 * Holds two same-typed values as a pair marked stable for Compose recomposition.
 */
package com.quavodex.ses.scspt.ui.compose

import androidx.compose.runtime.Stable

@Stable
@ReflectionExclusion
data class StablePair<T>(val first: T, val second: T)

@Stable
inline fun <T> stablePair(first: T, second: T): StablePair<T> = StablePair(first, second)
