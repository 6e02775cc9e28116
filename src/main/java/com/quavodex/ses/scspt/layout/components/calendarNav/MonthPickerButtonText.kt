/*
 * Supplies a button label as a composable lambda with a RowScope receiver, so it can be passed
 * directly as a button's content slot; the string resource is drawn centred in the accent colour.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.compose.style.FontButtonTaskText

val MonthPickerButtonText: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.label_monthPicker_buttonText),
        color = colorResource(id = R.color.btnAccent),
        textAlign = TextAlign.Center,
        style = FontButtonTaskText(true)
    )
}
