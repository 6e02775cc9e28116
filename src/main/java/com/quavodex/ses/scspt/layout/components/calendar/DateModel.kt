/*
 * Holds one calendar day and maps its type and selection state to the drawable and color resources
 * used to paint it. Weekends and public holidays get a background image and no background color;
 * every other type gets the reverse.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.quavodex.ses.scspt.R

data class DateModel(
    val date: String,
    val month: Int,
    val year: Int,
    val type: DateType,
    val isOuter: Boolean,
    val isSelected: Boolean = false,
    var backgroundImage: Int? = null,
) {
    /**
     * Computed from type alone; it neither reads nor sets the backgroundImage property.
     */
    fun fetchBackgroundImage(): Int? =
        when (type) {
            DateType.WEEKEND -> R.drawable.ic_weekend_bg
            DateType.PUBLIC_HOLIDAY -> R.drawable.ic_holiday
            else -> null
        }

    fun getBackgroundColor(): Int? =
        when (type) {
            DateType.WEEKEND, DateType.PUBLIC_HOLIDAY -> null
            else -> R.color.colorDateDefaultBackground
        }

    @Composable
    fun getSelectedColor(): Color =
        if (isSelected) {
            colorResource(id = R.color.colorSelectedDate)
        } else {
            Color.Unspecified
        }

    /**
     * Selection wins over TODAY, so a selected today uses white text.
     */
    @Composable
    fun getTextColor(): Color =
        when {
            isSelected -> colorResource(id = R.color.white)
            type == DateType.TODAY -> Color(0xFFCF02B7)
            else -> colorResource(id = R.color.colorDateDefaultPrint)
        }
}
