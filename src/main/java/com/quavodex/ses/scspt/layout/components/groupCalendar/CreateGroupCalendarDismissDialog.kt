/*
 * Dismiss callback that closes the month picker by setting its shared flag to false.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.runtime.MutableState

private class CreateGroupCalendarDismissDialog(
    private val monthPickerDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        monthPickerDialogState.value = false
    }
}
