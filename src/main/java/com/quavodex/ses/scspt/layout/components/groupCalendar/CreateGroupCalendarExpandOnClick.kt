/*
 * Click callback that sets the shared expansion flag to true and never back to false.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.runtime.MutableState

private class CreateGroupCalendarExpandOnClick(
    private val isExpanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        isExpanded.value = true
    }
}
