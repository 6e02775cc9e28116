@file:JvmName("StableValKt")

package com.quavodex.ses.scspt.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Factory of [StableVal].
 */
inline fun <T> stableVal(value: T): StableVal<T> = StableVal(value)

/**
 * Factory of [StableVal] that creates its instance using remember.
 */
@Composable
inline fun <T> rememberStableVal(crossinline factory: () -> T): StableVal<T> = remember { stableVal(factory()) }
