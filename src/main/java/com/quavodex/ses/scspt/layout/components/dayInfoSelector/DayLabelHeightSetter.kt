/*
 * Writes each reported day label height into the shared MutableIntState, replacing the earlier
 * value.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.runtime.MutableIntState

internal class DayLabelHeightSetter(private val dayLabelHeight: MutableIntState) : (Int) -> Unit {
    override fun invoke(height: Int) {
        dayLabelHeight.intValue = height
    }
}
