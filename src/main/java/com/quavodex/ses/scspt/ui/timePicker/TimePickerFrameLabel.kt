/*
 * Puts the selected frame's text into the semantics tree from an empty, full-width, 40-high row,
 * and marks that node invisible to accessibility services.
 */
package com.quavodex.ses.scspt.ui.timePicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.buildAnnotatedString
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.ui.theme.AppDimen

/**
 * Label row for the selected time frame.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun TimePickerFrameLabel(
    modifier: Modifier = Modifier,
    frame: TimeOfDayFormatterManager.TimeView,
) {

    // The start and end padding wrap fillMaxWidth, so the 20-wide margins sit inside the parent's
    // full width.
    Row(
        modifier = modifier
            .padding(start = AppDimen.padding20, end = AppDimen.padding20)
            .fillMaxWidth()
            .height(AppDimen.size40)
            .semantics {
                // The text property takes an AnnotatedString, so the plain string from
                // frame.text() is wrapped. It is read again whenever semantics recompose.
                text = buildAnnotatedString { append(frame.text()) }
                // This experimental API is the reason for the OptIn. The text stays in the
                // semantics tree but is hidden from accessibility services.
                invisibleToUser()
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

    }
}
