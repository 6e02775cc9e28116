package com.quavodex.ses.scspt.ui.timePicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.time.ofDay.TimeOfDayModel
import com.quavodex.ses.scspt.ui.theme.AppDimen
import com.quavodex.ses.scspt.ui.theme.AppShapes
import com.quavodex.ses.scspt.ui.theme.ScspIcons
import com.quavodex.ses.scspt.ui.theme.ScspTheme

/**
 * Toggle between dial and keyboard entry; the icon and description show the mode a click switches
 * to, not the current one.
 */
@Composable
fun InputTypeSwitchButton(
    modifier: Modifier,
    model: TimeOfDayModel.TimeOfDayPickerModel,
    isKeyboardMode: Boolean,
    onClick: () -> Unit
) {
    // clearAndSetSemantics with an empty block drops the merged semantics of this box and its
    // children, so the Icon contentDescription is not exposed to accessibility services.
    Box(
        modifier
            .clearAndSetSemantics { }
            .padding(horizontal = AppDimen.padding24)
            .clip(AppShapes.small)
            .clickable(onClick = onClick)
            .background(ScspTheme.colors.activeInputButton)
            .padding(AppDimen.padding8),
        contentAlignment = Alignment.Center
    ) {
        // In keyboard mode the dial icon and "show dial" text appear; otherwise the keypad icon
        // and "show input".
        Icon(
            imageVector = if (isKeyboardMode) ScspIcons.TimeTableView else ScspIcons.TimetableKeypadView,
            contentDescription = if (isKeyboardMode)
                stringResource(R.string.button_timepicker_show_dial)
            else
                stringResource(R.string.button_timepicker_show_input),
            modifier = Modifier.size(AppDimen.padding16)
        )
    }
}
