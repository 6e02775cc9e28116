/*
 * Makes a modifier fill 60% of the available width and height, so a 50dp space becomes 30dp.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.foundation.layout.fillMaxSize
import p0.Modifier

private object SixTenthsDayCellModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = modifier.fillMaxSize(0.6f)
}
