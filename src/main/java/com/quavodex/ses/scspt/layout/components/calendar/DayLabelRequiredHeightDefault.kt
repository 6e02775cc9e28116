/*
 * Creates a new int state holding 0 on each call, so no two callers share one instance.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

internal object DayLabelRequiredHeightDefault : () -> MutableIntState {
    override fun invoke(): MutableIntState {
        return mutableIntStateOf(0)
    }
}
