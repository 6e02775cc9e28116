/*
 * Creates a new float state holding 0f on each call, so no two callers share one instance.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

internal object ExactHeightDefault : () -> MutableFloatState {
    override fun invoke(): MutableFloatState {
        return mutableFloatStateOf(0f)
    }
}
