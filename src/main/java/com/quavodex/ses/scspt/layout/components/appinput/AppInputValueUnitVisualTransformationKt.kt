/*
 * Gives composables an AppInputValueUnitVisualTransformation that is built from the current
 * context and kept across recompositions.
 */
@file:JvmName("AppInputValueUnitVisualTransformationKt")

package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberAppInputValueUnitVisualTransformation(suffix: String): AppInputValueUnitVisualTransformation {
    val context = LocalContext.current
    // Only a new suffix builds a new instance, so a changed context alone keeps the earlier one.
    return remember(suffix) { AppInputValueUnitVisualTransformation(suffix, context) }
}
