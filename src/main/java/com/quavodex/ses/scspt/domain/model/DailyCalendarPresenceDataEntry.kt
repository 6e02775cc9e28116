/*
 * A presence cell that holds a Compose Color and integer start and end values along with its
 * weight.
 */
package com.quavodex.ses.scspt.domain.model

import androidx.compose.ui.graphics.Color

data class DailyCalendarPresenceDataEntry(
    override val weight: Int,
    val backgroundColor: Color,
    val start: Int,
    val end: Int,
) : DailyCalendarPresenceEntry()
