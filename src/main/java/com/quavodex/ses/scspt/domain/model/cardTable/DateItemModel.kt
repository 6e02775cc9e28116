/*
 * Holds display data for one date cell: an optional Date, preformatted text, three state flags and
 * an ARGB background colour that defaults to white.
 */
package com.quavodex.ses.scspt.domain.model.cardTable

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import java.util.Date

data class DateItemModel constructor(
    val date: Date? = null,
    val dateLabel: String = "",
    val dayOfMonth: String = "",
    val dayOfWeek: String = "",
    val time: String = "",
    private val isToday: Boolean = false,
    private val isSelected: Boolean = false,
    private val isEnabled: Boolean = true,
    val selectedDayUuid:String = "",
    val bgColor: Int = Color.White.toArgb(),
) {
    /**
     * The flags are private constructor values that can be read only through these functions, but
     * copy() can still set them by name.
     */
    fun isToday(): Boolean = isToday
    fun isSelected(): Boolean = isSelected
    fun isEnabled(): Boolean = isEnabled
}
