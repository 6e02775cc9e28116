/*
 * Makes a modifier fill 80% of the available width and height, so a 50dp space becomes 40dp.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.foundation.layout.fillMaxSize
import p0.Modifier

private object EightTenthsDayCellModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = modifier.fillMaxSize(0.8f)
}
