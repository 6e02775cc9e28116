/*
 * Holds a calendar header label and whether it marks today, and picks its text colour during
 * composition.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.quavodex.ses.scspt.R

@Immutable
data class HeaderModel(
    val label: String,
    val isToday: Boolean = false
) {
    @Composable
    fun getTextColor(highlighted: Boolean) = if (isToday && highlighted) {
        colorResource(R.color.cs_header_calendar_on_container)
    } else {
        colorResource(R.color.cs_header_calendar_container)
    }

    @Composable
    fun getTextColorGroupCalendar(highlighted: Boolean) = if (isToday && highlighted) {
        Color.White
    } else {
        Color.Black
    }
}
