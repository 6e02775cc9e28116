/*
 * Describes one calendar entry that spans dayCount days from startDay, with its kind, label and
 * optional colours. getFilledDays expands that span into day numbers, getBackgroundImage picks a
 * diagonal-line pattern for interrupted entries, and getPointerBackgroundColor picks the dot
 * colour.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry

data class EntryModel(
    val dto: AppTableRowCalendarEntry?,
    val type: EntryType,
    val startDay: Int,
    var dayCount: Int,
    val isPeriodStart: Boolean = false,
    val label: String = "",
    var isInterrupted: Boolean = false,
    val backgroundColor: Color? = null,
    val dotColor: Color? = null,
    val dotIconEdit: String? = null,
    val dotIconEditColor: Color? = null,
) {

    @DrawableRes
    fun getBackgroundImage(interrupted: Boolean): Int? {
        // Either the entry's own flag or the caller's argument turns on the pattern, but EMPTY and
        // HOLIDAY entries never get it.
        if ((isInterrupted || interrupted) && this.type != EntryType.EMPTY && this.type != EntryType.HOLIDAY) {
            return R.drawable.cv_pattern_diagonal_lines
        }
        return null
    }

    fun getFilledDays(): List<Int> {
        val days = mutableListOf<Int>()

        // For startDay 3 and dayCount 2 this gives [3, 4]; a dayCount of zero or less gives an
        // empty list.
        for (i in 0 until dayCount) {
            days.add(startDay + i)
        }

        return days
    }

    @Composable
    fun getPointerBackgroundColor() = when {
        dotColor != null -> {
            dotColor
        }
        type == EntryType.ABSENCE -> Color(0xFFC20600)
        type == EntryType.EMPTY -> Color(0)
        else -> Color(0xFF001E08)
    }
}
