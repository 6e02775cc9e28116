/*
 * Wraps the time picker dialog content in the app theme and a Surface with the main background
 * colour. It keeps no state and makes no decisions of its own.
 */
package com.quavodex.ses.scspt.ui.timePicker

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.time.ofDay.TimeOfDayModel
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.theme.ScspTheme

/**
 * Dialog shell that applies the app theme and surface, then hands all content and callbacks
 * unchanged to TimePickerDialogContent.
 */
@Composable
internal fun TimePickerDialog(
    model: TimeOfDayModel.TimeOfDayPickerModel,
    onDismissed: () -> Unit,
    onCleared: () -> Unit,
    onPicked: (hour: Int, minute: Int, timeView: TimeOfDayFormatterManager.TimeView) -> Unit
) {

    // The theme wraps the surface so ScspTheme colours used inside the content resolve from it.
    ScspTheme {
        // wrapContentSize sizes the surface to its content. The extra-large shape rounds the
        // corners, and Surface clips the content to that outline.
        Surface(
            modifier = Modifier
                .wrapContentSize()
                .testId("pickerDialog"),
            shape = ShapeDefaults.ExtraLarge,
            color = colorResource(id = R.color.mainBackground),
        ) {
            // The callbacks pass through untouched, so dismiss, clear and confirm behaviour is
            // decided by the caller and TimePickerDialogContent.
            TimePickerDialogContent(
                model = model,
                onDismissed = onDismissed,
                onCleared = onCleared,
                onPicked = onPicked
            )
        }
    }
}
