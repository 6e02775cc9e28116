/*
 * Each call returns a new Boolean state starting at false. Under structural equality, writing an
 * equal value is not recorded as a change.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

private object CreateGroupCalendarIsExpandedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> =
        mutableStateOf(value = false, policy = structuralEqualityPolicy())
}
