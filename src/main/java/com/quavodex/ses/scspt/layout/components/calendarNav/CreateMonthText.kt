/*
 * Composable content for one month button. It shows the month label read from the shared state,
 * centered, in the base font style. Because it is a RowScope extension, it can only be invoked
 * inside content that provides a RowScope, such as a Button's content.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.compose.style.FontButtonTaskText

private class CreateMonthText(

    private val isSelected: Boolean,
    private val monthDelegate: MutableState<String>

) {

    // Content of a month button; the selected month gets its own text color
    @Composable
    operator fun RowScope.invoke() {
    val monthText = MonthPickerComponent.createMonthLabel(monthDelegate)
    // For the selected month, merge keeps every base setting and replaces only the color, which
    // becomes white.
    val textStyle = if (isSelected) {
        FontButtonTaskText(true).merge(
            TextStyle(
                color = colorResource(
                    id = R.color.white
                )
            )
        )
    } else FontButtonTaskText(true)
    Text(text = monthText, textAlign = TextAlign.Center, style = textStyle)
}
}
